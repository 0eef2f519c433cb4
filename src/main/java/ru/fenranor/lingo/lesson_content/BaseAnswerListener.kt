package ru.fenranor.lingo.lesson_content

/**
 * A two-button question (true/false): the buttons' actions are set from outside, and the screen
 * is told whether the answer was right.
 */
interface BaseAnswerListener {
    fun setTrueBtnListener(listener: () -> Unit)

    fun setFalseBtnListener(listener: () -> Unit)

    /**
     * In LessonContentFragment only the first answer per slide counts.
     */
    fun onCorrect()

    fun onWrong()
}
