package pl.ixranix.pomost.controllers.nk.karty.r2023.poz1870;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

import pl.ixranix.common.collect.Forest;
import pl.ixranix.niebieska_karta.typydanych.v1.Województwo;
import pl.ixranix.niebieska_karta.v20230906.a.Karta;
import pl.ixranix.niebieska_karta.v20230906.slowniki.FormaPrzemocyKartaA;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadNiebieska;

/**
 * Form model holding the person, the WywiadNiebieska record and the cards, with the choice lists
 * used by the form.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Formularz {

  /**
   * These return every constant, iterated in declaration order.
   */
  public Set<TypRelacji> typyRelacji() {
    return EnumSet.allOf(TypRelacji.class);
  }

  public Set<TypRelacjiSwiadek> typyRelacjiSwiadek() {
    return EnumSet.allOf(TypRelacjiSwiadek.class);
  }

  public Set<Wojewodztwo> wojewodztwa() {
    return EnumSet.allOf(Wojewodztwo.class);
  }

  /**
   * One-character codes become roots. A longer code goes under the entry whose code is its first
   * character, so that one-character entry must exist.
   */
  public static Forest<FormaPrzemocyKartaA> formyPrzemocy() {
    Forest.Builder<FormaPrzemocyKartaA> formyPrzemocy = Forest.builder();
    for (FormaPrzemocyKartaA formaPrzemocy : FormaPrzemocyKartaA.values()) {
      String kod = formaPrzemocy.value();
      if (kod.length() == 1) {
        formyPrzemocy.add(formaPrzemocy);
      } else {
        // Only the first character is used, so codes of any length hang directly under their
        // one-character category.
        FormaPrzemocyKartaA kategoria = FormaPrzemocyKartaA.fromValue(kod.substring(0, 1));
        formyPrzemocy.add(kategoria, formaPrzemocy);
      }
    }
    return formyPrzemocy.build();
  }

  private Osoba osoba;
  private WywiadNiebieska niebieskaKarta;

  private Karty20230906 karty20230906;

  @Getter
  @AllArgsConstructor
  public static enum Wojewodztwo {
    BRAK_DANYCH("brak danych"),
    DOLNOSLASKIE("dolnośląskie"),
    KUJAWSKO_POMORSKIE("kujawsko-pomorskie"),
    LUBELSKIE("lubelskie"),
    LUBUSKIE("lubuskie"),
    LODZKIE("łódzkie"),
    MALOPOLSKIE("małopolskie"),
    MAZOWIECKIE("mazowieckie"),
    OPOLSKIE("opolskie"),
    PODKARPACKIE("podkarpackie"),
    PODLASKIE("podlaskie"),
    POMORSKIE("pomorskie"),
    SLASKIE("śląskie"),
    SWIETOKRZYSKIE("świętokrzyskie"),
    WARMIŃSKO_MAZURSKIE("warmińsko-mazurskie"),
    WIELKOPOLSKIE("wielkopolskie"),
    ZACHODNIOPOMORSKIE("zachodniopomorskie");
    private String label;

    /**
     * The label is matched against the lower-cased XML value, so labels must equal those values in
     * lower case. Null or an unmatched label gives BRAK_DANYCH.
     */
    public static Województwo wojewodztwoDoXml(Wojewodztwo woj) {

      Województwo wynik = Województwo.BRAK_DANYCH;
      if (woj != null) {
        // The lookup map is rebuilt on every call.
        Map<String, Województwo> m = new HashMap<>();
        for (Województwo w : Województwo.values()) {
          m.put(w.value().toLowerCase(), w);
        }
        if (m.containsKey(woj.getLabel())) {
          wynik = m.get(woj.getLabel());
        }
      }
      return wynik;
    }

    /**
     * This is an exact, case-sensitive match on the label. Unknown text or null gives null, unlike
     * wojewodztwoDoXml.
     */
    public static Wojewodztwo fromXML(String wojewodztwo) {
      return Arrays.stream(values())
        .filter(w -> Objects.equals(w.getLabel(), wojewodztwo))
        .findFirst()
        .orElse(null);
    }
  }

  @Getter
  @RequiredArgsConstructor
  public static enum TypRelacjiSwiadek {
    BRAK_INFORMACJI("brak informacji"),
    CZLONEK_RODZINY("członek rodziny"),
    OSOBA_SPOKREWNIONA("osoba spokrewniona"),
    OSOBA_Z_SASIEDZTWA("osoba z sąsiedztwa"),
    OSOBA_OBCA("osoba obca");

    private final String label;
  }

  @Getter
  @RequiredArgsConstructor
  public static enum TypRelacji {

    /**
     * The arguments are the label, the sex as "k", "m" or "km", and the relacjaDoSkladuRodziny
     * flag.
     */
    MALZONKA("małżonka", "k", true),
    MALZONEK("małżonek", "m", true),
    KONKTUBINA("konkubina", "k", false),
    KONKUBENT("konkubent", "m", false),
    MATKA("matka", "k", true),
    OJCIEC("ojciec", "m", true),
    CORKA("córka", "k", true),
    SYN("syn", "m", true),
    SIOSTRA("siostra", "k", true),
    BRAT("brat", "m", true),
    BABCIA("babcia", "k", true),
    DZIADEK("dziadek", "m", true),
    WNUCZKA("wnuczka", "k", true),
    WNUK("wnuk", "m", true),
    CIOTKA("ciotka", "k", false),
    WUJ("wuj", "m", false),
    KUZYNKA("kuzynka", "k", false),
    KUZYN("kuzyn", "m", false),
    TESCIOWA("teściowa", "k", false),
    TESC("teść", "m", false),
    SYNOWA("synowa", "k", false),
    ZIEC("zięć", "m", false),
    MACOCHA("macocha", "k", false),
    OJCZYM("ojczym", "m", false),

    ZONA("żona", "k", true),
    MAZ("mąż", "m", true),
    BYlA_ZONA("była żona", "k", false),
    BYLY_MAZ("były mąż", "m", false),
    PARTNERKA("partnerka", "k", false),
    PARTNER("partner", "m", false),
    BYLA_PARTNERKA("była partnerka", "k", false),
    BYLY_PARTNER("były partner", "m", false),
    PASIERBICA("pasierbica", "k", false),
    PASIERB("pasierb", "m", false),

    INNE_POKREWIENSTWO("inne pokrewieństwo", "km", false),
    BRAK_POKREWIENSTWA("brak pokrewieństwa", "km", false),
    BRAK_INFORMACJI("brak informacji", "km", false);

    private final String label;

    private final String plec;

    private final boolean relacjaDoSkladuRodziny;

    /**
     * The label is matched ignoring case, and unmatched text gives null.
     */
    public static TypRelacji fromXML(String relacja) {

      return Arrays.stream(values())
        .filter(r -> StringUtils.equalsAnyIgnoreCase(r.label, relacja))
        .findFirst()
        .orElse(null);
    }

    /**
     * The test is contains, so "km" entries appear both here and in female().
     */
    public static List<TypRelacji> male() {
      return Arrays.stream(values()).filter(v -> v.plec.contains("m"))
        .collect(Collectors.toList());
    }

    public static List<TypRelacji> female() {
      return Arrays.stream(values()).filter(v -> v.plec.contains("k"))
        .collect(Collectors.toList());
    }

    public static List<TypRelacji> wszystkie() {
      return Arrays.stream(values())
      .collect(Collectors.toList());
    }

  }

  /**
   * Holds the Karta kept with the form.
   */
  @Data
  @Builder
  @AllArgsConstructor
  @NoArgsConstructor
  public static class Karty20230906 {
    private Karta kartaA;
  }
}
