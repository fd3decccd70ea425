package pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Print-row view of one position of a payment list: own and central amounts, the person the
 * payment is for and its recipient.
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PozycjaWydruk {

    /**
     * The no-args constructor and the builder both allow null amounts.
     */
    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Kwota własna."))
    private BigDecimal kwotaW;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Kwota centralna."))
    private BigDecimal kwotaC;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Osoba, której dotyczy wypłata."))
    private Osoba osoba;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Odbiorca wypłaty."))
    private OdbiorcaPozycjiWydruku odbiorca;

    @ZmiennaWydruku(opis = "Kwota, własna i centralna razem.")
    public BigDecimal getKwota() {
        // This throws NullPointerException if either amount is null. Unlike KwotaPodsumowania,
        // nothing here falls back to zero.
        return kwotaW.add(kwotaC);
    }

    /**
     * The recipient is stored separately from osoba, so the payment can go to someone other than
     * the person it concerns.
     */
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @Getter
    public static class OdbiorcaPozycjiWydruku {

        private String identyfikator;

        private String identyfikatorDokumentu;

        private String nazwa;

        private NRB konto;

        private Adres adres;
    }
}
