package pl.ixranix.pomost.module.system.form;

import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Carries the uploaded file. There is no reset override, so clearing plik is left to the inherited
 * behaviour.
 */
public class WczytanieSlownikaCentralnegoForm extends MutableValidatorForm {

    private FormFile plik;

    /**
     * @return the plik
     */
    public FormFile getPlik() {
        return plik;
    }

    /**
     * @param plik the plik to set
     */
    public void setPlik(FormFile plik) {
        this.plik = plik;
    }
}
