package pl.ixranix.pomost.rest.pracownik.dto;

import javax.annotation.Nullable;
import javax.validation.constraints.NotEmpty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ZmianaHasla {
    
    /**
     * Must contain at least one character; a null or empty new password fails validation.
     */
    @NotEmpty
    private String noweHaslo;  
    
    /**
     * May be null, so a request can carry only the new password.
     */
    @Nullable
    private String stareHaslo;
    
}
