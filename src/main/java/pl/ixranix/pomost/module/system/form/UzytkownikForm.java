package pl.ixranix.pomost.module.system.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Has no reset override, so the message and recipient keep their values between uses of the same
 * form instance.
 */
public class UzytkownikForm extends MutableValidatorForm {
    private String message;
    private String odbiorca;

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the odbiorca
     */
    public String getOdbiorca() {
        return odbiorca;
    }

    /**
     * @param odbiorca the odbiorca to set
     */
    public void setOdbiorca(String odbiorca) {
        this.odbiorca = odbiorca;
    }
}
