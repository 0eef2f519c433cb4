/*
 * Holds a sign-in outcome as a status code (STATUS_OK or STATUS_ERROR), an optional message and a
 * display name; the name-only constructor gives a success with no message.
 */
package ru.fenranor.lingo.sign_in.model

class SignInResultDTO {

    val status : Int
    val message : String?

    constructor(){
        status = STATUS_OK
        message = null
    }

    constructor(status: Int, message: String?){
        this.status = status
        this.message = message
    }

    var name : String = ""

    constructor(name: String){
        this.name = name
        status = STATUS_OK
        message = null
    }

    companion object {
        const val STATUS_OK : Int = 1;
        const val STATUS_ERROR : Int = 2;
    }

}
