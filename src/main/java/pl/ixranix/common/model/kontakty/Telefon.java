package pl.ixranix.common.model.kontakty;

import java.io.Serializable;

import lombok.Data;

/**
 * Phone number with an optional extension.
 */
@Data
public class Telefon implements Serializable {

    private static final long serialVersionUID = 1L;

    private String numer;
    private String rozszerzenie;
}
