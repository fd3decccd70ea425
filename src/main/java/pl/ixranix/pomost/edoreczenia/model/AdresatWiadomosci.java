package pl.ixranix.pomost.edoreczenia.model;

import lombok.Data;

import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;

@Data
public class AdresatWiadomosci {

  private AdresDoEdoreczen adresDoEdoreczen;

  private String imie;

  private String nazwisko;

  private PESEL pesel;

  private String identyfikatorEU;

  private String nazwaFirmy;

  private Adres adres;

}
