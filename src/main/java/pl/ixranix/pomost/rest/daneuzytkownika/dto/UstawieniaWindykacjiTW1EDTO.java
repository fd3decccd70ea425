package pl.ixranix.pomost.rest.daneuzytkownika.dto;

import lombok.Data;

import pl.ixranix.common.model.kontakty.Adres;

/**
 * The creditor's settings for TW-1e enforcement titles, field for field as the entity holds them.
 */
@Data
public class UstawieniaWindykacjiTW1EDTO {
    /**
     * Unlike the decision DTOs, no field carries a JsonView, so the class has no split between
     * basic and extended views.
     */
    private String kodWierzyciela;
    private String nazwaWierzyciela;
    private Adres adres;
    private String nazwaBanku;
    private String nrb;
    private String nip;
    private String regon;
    private String organEgzekucyjny;
    private String podstawaPrawnaDoE7;
    private String podstawaPrawnaDoE9;
    private String podstawaPrawnaDoE11;
    private String xapikey;
}
