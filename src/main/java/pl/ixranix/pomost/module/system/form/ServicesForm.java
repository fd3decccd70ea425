package pl.ixranix.pomost.module.system.form;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Builder needs the all-args constructor because the no-args constructor also exists; the Boolean
 * field stays null when unset.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ServicesForm extends MutableValidatorForm {

    /**
     * Changing this breaks deserialization of previously serialized forms.
     */
    private static final long serialVersionUID = 1L;

    private Boolean uzupelnijWywiadPierwotny;

    private String tresc;

}
