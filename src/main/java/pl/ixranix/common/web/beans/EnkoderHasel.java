package pl.ixranix.common.web.beans;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.util.FormUtils;

/**
 * Encodes a password the way stored passwords are kept and compared at login (MD5, as in
 * LoginAction), so the result can be passed to PracownikService.findByLoginPassword.
 */
@Component
public class EnkoderHasel {

    public String encode(String haslo) {
        // The result must equal the stored form exactly, so this must stay the same function that
        // login compares with.
        return FormUtils.zaszyfrujMD5(haslo);
    }
}
