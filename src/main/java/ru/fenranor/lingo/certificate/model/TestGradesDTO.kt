package ru.fenranor.lingo.certificate.model

import ru.fenranor.lingo.model.GradesEnum

/**
 * The certificate's figures: how many tests were graded A or A+, the average test grade, and the
 * dictionary (which picks the grade pictures).
 */
class TestGradesDTO(val confirmed: Int, val average: GradesEnum, val dictId: Int)
