package pl.ixranix.pomost.empatia.otm.help;

import com.google.common.base.CharMatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Maps the health-related parts of one household member's interview (disability, incapacitation,
 * illnesses) onto WywiadOsobaSchorzenie rows. Each call saves its own new row for the given
 * WywiadOsoba.
 */
public class OtmHelpWywiadOsobaNiepelnosprawnosc {

    private static Logger log = LoggerFactory.getLogger(OtmHelpWywiadOsobaNiepelnosprawnosc.class);

    /**
     * Saves nothing when the disability element is absent. Optional fields left null in the source
     * are not set, so the entity keeps its defaults for them.
     */
    public static void create(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawnosc,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {
        if (niepelnosprawnosc != null) {
            WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();
            wos.setWywiadOsoba(wo);

            if (niepelnosprawnosc.getNumerOrzeczenia() != null) {
                wos.setNumerOrzeczenia(niepelnosprawnosc.getNumerOrzeczenia());
            }
            if (niepelnosprawnosc.getDataOrzeczenia() != null) // format daty
            {
                wos.setDataOrzeczeniaOd(Dates.from(niepelnosprawnosc.getDataOrzeczenia()));
            }
            if (niepelnosprawnosc.getTerminKolejnegoBadania() != null) // format daty
            {
                wos.setTerminKolejnegoBadania(Dates.from(niepelnosprawnosc.getTerminKolejnegoBadania()));
            }
            if (niepelnosprawnosc.getOgraniczeniaFunkcjonalne() != null) {
                wos.setOgraniczenia(niepelnosprawnosc.getOgraniczeniaFunkcjonalne());
            }
            if (niepelnosprawnosc.getUslugiOpiekuncze() != null) {
                wos.setUslugiOpiekuncze(niepelnosprawnosc.getUslugiOpiekuncze());
            }
            // The DPS referral is always written. It becomes "1" only when the trimmed value
            // equals "1", and "0" for null or any other text, so " 1 " gives "1" and "2" gives
            // "0".
            if (niepelnosprawnosc.getSkierowanieDoOsrodka() != null
                    && "1".equals(niepelnosprawnosc.getSkierowanieDoOsrodka().trim())) // String (1/0)
            {
                wos.setSkierDps("1");
            } else {
                wos.setSkierDps("0");
            }
            if (niepelnosprawnosc.getStopienNiepeln() != null) {
                wos.setKodOrzeczeniaNiepelnospr(niepelnosprawnosc.getStopienNiepeln());
            }

            ws.save(wos);
        }
    }

    /**
     * Saves nothing when the incapacitation element is absent; otherwise it saves exactly one row.
     */
    public static void createUbez(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie u,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        if (u != null) {

            WywiadOsobaSchorzenie wsc = new WywiadOsobaSchorzenie();
            wsc.setWywiadOsoba(wo);
            if (u != null) {
                if (u.getRodzaj() != null) {
                    wsc.setUbezwlasnowolniona(u.getRodzaj());
                }

                // The guardian's name, surname, address and phone are appended in that order, with
                // nothing between them, skipping any that are null. With none present, the
                // guardian is set to an empty string rather than left null.
                String daneOpiiekuna = "";

                if (u.getImieOpiekuna() != null) {
                    daneOpiiekuna = daneOpiiekuna + u.getImieOpiekuna() + "";
                }
                if (u.getNazwiskoOpiekuna() != null) {
                    daneOpiiekuna = daneOpiiekuna + u.getNazwiskoOpiekuna() + "";
                }
                if (u.getAdresOpiekuna() != null) {
                    daneOpiiekuna = daneOpiiekuna + u.getAdresOpiekuna() + "";
                }
                if (u.getTelefonOpiekuna() != null) {
                    daneOpiiekuna = daneOpiiekuna + u.getTelefonOpiekuna() + "";
                }

                if (daneOpiiekuna != null) {
                    wsc.setOpiekun(daneOpiiekuna);
                }

                ws.save(wsc);
            }
        }
    }

    /**
     * Saves nothing when the illnesses element is absent; otherwise it saves one row that carries
     * both the long-term illness code and the other-problems description.
     */
    public static void createChoroby(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby ch,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        if (ch != null) {
            /**
             * **********************************************
             * ******************Dlugotrwale*****************
             * ****************Inne**************************
             * **********************************************
             */

            WywiadOsobaSchorzenie wsc = new WywiadOsobaSchorzenie();
            wsc.setWywiadOsoba(wo);

            // Any exception while reading the long-term illness code, including a missing
            // Dlugotrwale or Schorzenie, is only logged. The code stays unset and the row is still
            // saved with Inne.
            try {
                if (ch.getDlugotrwale().getSchorzenie().toString() != null) {

                    String fragment = ch.getDlugotrwale().getSchorzenie().toString();
                    String cyfry = CharMatcher.DIGIT.retainFrom(fragment);
                    wsc.setKodRodzajuSchorzenia(cyfry);
                }

            } catch (Exception e) {
                log.error("{}", e);
            }

            // Only Inne itself is null-checked, so a present Inne with a null Opis throws here and
            // nothing is saved.
            if (ch.getInne() != null) {
                wsc.setInneProblemy(ch.getInne().getOpis().toString());
            }

            ws.save(wsc);
        }
    }
    /*
WYWIAD CZ1v4*/

    public static void createcz1v4(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawnosc,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {
        if (niepelnosprawnosc != null) {
            WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();
            wos.setWywiadOsoba(wo);

            if (niepelnosprawnosc.getNumerOrzeczenia() != null) {
                wos.setNumerOrzeczenia(niepelnosprawnosc.getNumerOrzeczenia());
            }
            if (niepelnosprawnosc.getDataOrzeczenia() != null) // format daty
            {
                wos.setDataOrzeczeniaOd(Dates.from(niepelnosprawnosc.getDataOrzeczenia()));
            }
            if (niepelnosprawnosc.getTerminKolejnegoBadania() != null) // format daty
            {
                wos.setTerminKolejnegoBadania(Dates.from(niepelnosprawnosc.getTerminKolejnegoBadania()));
            }
            if (niepelnosprawnosc.getOgraniczeniaFunkcjonalne() != null) {
                wos.setOgraniczenia(niepelnosprawnosc.getOgraniczeniaFunkcjonalne());
            }
            if (niepelnosprawnosc.getUslugiOpiekuncze() != null) {
                wos.setUslugiOpiekuncze(niepelnosprawnosc.getUslugiOpiekuncze());
            }
            if (niepelnosprawnosc.getSkierowanieDoOsrodka() != null
                    && "1".equals(niepelnosprawnosc.getSkierowanieDoOsrodka().trim())) // String (1/0)
            {
                wos.setSkierDps("1");
            } else {
                wos.setSkierDps("0");
            }
            if (niepelnosprawnosc.getStopienNiepeln() != null) {
                wos.setKodOrzeczeniaNiepelnospr(niepelnosprawnosc.getStopienNiepeln());
            }

            ws.save(wos);
        }
    }

    /**
     * Same as createUbez, including the separator-free guardian text and the empty string when no
     * guardian part is present.
     */
    public static void createUbezv4(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie u,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        if (u != null) {

            WywiadOsobaSchorzenie wsc = new WywiadOsobaSchorzenie();
            wsc.setWywiadOsoba(wo);

            if (u.getRodzaj() != null) {
                wsc.setUbezwlasnowolniona(u.getRodzaj());
            }

            String daneOpiiekuna = "";

            if (u.getImieOpiekuna() != null) {
                daneOpiiekuna = daneOpiiekuna + u.getImieOpiekuna() + "";
            }
            if (u.getNazwiskoOpiekuna() != null) {
                daneOpiiekuna = daneOpiiekuna + u.getNazwiskoOpiekuna() + "";
            }
            if (u.getAdresOpiekuna() != null) {
                daneOpiiekuna = daneOpiiekuna + u.getAdresOpiekuna() + "";
            }
            if (u.getTelefonOpiekuna() != null) {
                daneOpiiekuna = daneOpiiekuna + u.getTelefonOpiekuna() + "";
            }

            if (daneOpiiekuna != null) {
                wsc.setOpiekun(daneOpiiekuna);
            }

            ws.save(wsc);
        }
    }

    /**
     * Same as createChoroby: a failure reading the long-term code is logged and swallowed before
     * Inne is mapped.
     */
    public static void createChorobyv4(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby ch,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        if (ch != null) {
            /**
             * **********************************************
             * ******************Dlugotrwale*****************
             * ****************Inne**************************
             * **********************************************
             */

            WywiadOsobaSchorzenie wsc = new WywiadOsobaSchorzenie();
            wsc.setWywiadOsoba(wo);

            try {
                if (ch.getDlugotrwale().getSchorzenie().toString() != null) {

                    String fragment = ch.getDlugotrwale().getSchorzenie().toString();
                    String cyfry = CharMatcher.DIGIT.retainFrom(fragment);
                    wsc.setKodRodzajuSchorzenia(cyfry);
                }

            } catch (Exception e) {
                log.error("{}", e);
            }
            if (ch.getInne() != null) {
                wsc.setInneProblemy(ch.getInne().getOpis().toString());
            }

            ws.save(wsc);
        }
    }

    /*
WYWIAD CZ6*/
    public static void createChorobycz6(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby,
            WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        WywiadOsobaSchorzenie wsc = new WywiadOsobaSchorzenie();
        wsc.setWywiadOsoba(wo);

        if (choroby.getInne() != null) {
            wsc.setInneProblemy(choroby.getInne().getOpis().toString());

        }
        ws.save(wsc);

    }

    public static void createChorobycz6v4(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby,
            WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        WywiadOsobaSchorzenie wsc = new WywiadOsobaSchorzenie();
        wsc.setWywiadOsoba(wo);

        if (choroby.getInne() != null) {
            wsc.setInneProblemy(choroby.getInne().getOpis().toString());

        }
        ws.save(wsc);

    }

}
