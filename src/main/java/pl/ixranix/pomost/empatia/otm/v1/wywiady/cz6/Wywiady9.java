/*
 * Copies the household-level answers of a part-6 interview onto a Wywiad9 record and persists it
 * with one save at the end. The answers fall into groups: living alone, contact kind, current
 * help, new surroundings, work, income and needs. Each group is read from its own optional block
 * of the document, and most fields are set only when their source value is non-null, so values
 * already on w9 stay when the document leaves them out.
 */
package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz6;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.WywiadService;

public class Wywiady9 {

    /**
     * Used only for the final save of w9.
     */
    @Autowired
    private WywiadService wywiadService;

    /**
     * Copies the part-6 answers into w9 and saves it; a null interview leaves w9 untouched and
     * unsaved.
     */
    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad w) {
        if (w != null) {
            // Only an explicit T gives "t"; a missing or other answer is stored as "n".
            if (w.getCzySam() != null && TakNie.T.equals(w.getCzySam())) {
                w9.setSam("t");
            } else {
                w9.setSam("n");
            }

            // A null contact code leaves whatever kind of contact w9 already holds.
            if (w.getJakiKontakt() != null) {
                w9.setKodKontaktuUchoRodz(w.getJakiKontakt());
            }

            if (w.getAktualnaPomoc() != null) {
                // The help source is taken only when both the PomocOdKo block and its CzyjaPomoc
                // value are present, so a block without a source leaves the code unchanged.
                if (w.getAktualnaPomoc().getPomocOdKo() != null && w.getAktualnaPomoc().getPomocOdKo().getCzyjaPomoc() != null) {
                    w9.setKodZrodlaPomocy(w.getAktualnaPomoc().getPomocOdKo().getCzyjaPomoc());
                }
                if (w.getAktualnaPomoc().getWielkoscUdzielanejPomocy() != null) {
                    w9.setWielkoscPomocy(w.getAktualnaPomoc().getWielkoscUdzielanejPomocy());
                }
                if (w.getAktualnaPomoc().getZakresUdzielanejPomocy() != null) {
                    w9.setZakresPomocy(w.getAktualnaPomoc().getZakresUdzielanejPomocy());
                }
            }

            // Always cleared to an empty string, whatever the document holds.
            w9.setZajeciaPolskiego("");

            // New-surroundings answers go into differently named fields: Opis becomes JakSieCzuje,
            // CzyObowiazekSzkolny becomes DzieciSzkola and Szkoly becomes DzieciSzkola2.
            Dokument.TrescDokumentu.Wywiad.NoweSrodowisko nos = w.getNoweSrodowisko();
            if (nos != null) {
                if (nos.getZainteresowania() != null) {
                    w9.setZainteresowania(nos.getZainteresowania());
                }
                if (nos.getOpis() != null) {
                    w9.setJakSieCzuje(nos.getOpis());
                }
                if (nos.getKlopoty() != null) {
                    w9.setSprawiajaKlopoty(nos.getKlopoty());
                }
                if (nos.getZnajomi() != null) {
                    w9.setMaZnajomych(nos.getZnajomi());
                }
                if (nos.getCzyObowiazekSzkolny() != null) {
                    w9.setDzieciSzkola(nos.getCzyObowiazekSzkolny());
                }
                if (nos.getSzkoly() != null) {
                    w9.setDzieciSzkola2(nos.getSzkoly());
                }
                if (nos.getTrudnosci() != null) {
                    w9.setNajwiecejTrudnosci(nos.getTrudnosci());
                }
                // Remarks are read only when the institutions block exists, so a missing block
                // causes no null access.
                if (nos.getInstytucje() != null && nos.getInstytucje().getInstytucjaUwagi() != null) {
                    w9.setWieInne(nos.getInstytucje().getInstytucjaUwagi());
                }
            }
            // Work answers map one to one. For example, Mozliwosci goes to WiedzaZatrudnienie and
            // InnePrace to PodejmieInnaPraca.
            Dokument.TrescDokumentu.Wywiad.Praca p = w.getPraca();
            if (p != null) {
                if (p.getMozliwosci() != null) {
                    w9.setWiedzaZatrudnienie(p.getMozliwosci());
                }
                if (p.getKwalifikacje() != null) {
                    w9.setUmiejetnosciKwalifikacje(p.getKwalifikacje());
                }
                if (p.getPropozycjeUP() != null) {
                    w9.setOtrzymalPropozycje(p.getPropozycjeUP());
                }
                if (p.getInnePrace() != null) {
                    w9.setPodejmieInnaPraca(p.getInnePrace());
                }
                if (p.getPosiadaneDokumenty() != null) {
                    w9.setPosiadaneDokumenty(p.getPosiadaneDokumenty());
                }
            }
            // Income answers, with the income amount kept in the string field WielkoscDochoduStr.
            Dokument.TrescDokumentu.Wywiad.Dochody d = w.getDochody();
            if (d != null) {
                if (d.getSrodkiFinansowe() != null) {
                    w9.setSrodkiFinansowe(d.getSrodkiFinansowe()); //stan pieniezny
                }
                if (d.getZasobyZKraju() != null) {
                    w9.setZasobyPrzywiezione(d.getZasobyZKraju());
                }
                if (d.getZrodlaDochodu() != null) {
                    w9.setZrodlaDochodu(d.getZrodlaDochodu());
                }
                if (d.getWielkoscDochodu() != null) {
                    w9.setWielkoscDochoduStr(d.getWielkoscDochodu());
                }

            }
            Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby = w.getPotrzeby();
            if (potrzeby != null) {
                // Descriptions and kinds are joined into two strings, each item followed by ";",
                // e.g. "a;b;". Null items and null fields are skipped, and an empty list gives "".
                String pp = "";
                String pr = "";
                // The list from getPotrzeba() is iterated directly, so it must not be null when a
                // Potrzeby block is present.
                for (Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba potrzeba : potrzeby.getPotrzeba()) {
                    if (potrzeba != null) {
                        if (potrzeba.getOpis() != null) {
                            // For needs (opis "dach", rodzaj "R1") and (opis null, rodzaj "R2"),
                            // pp ends as "dach;" and pr as "R1;R2;".
                            pp += potrzeba.getOpis() + ";";
                        }
                        if (potrzeba.getRodzaj() != null) {
                            pr += potrzeba.getRodzaj() + ";";
                        }
                    }
                }
                if (pp != null) {
                    w9.setPotrzebyRodziny(pp);
                }
                // Need kinds are stored in the Ocena field, separate from the descriptions.
                if (pr != null) {
                    w9.setOcena(pr);
                }
            }
            // Reached only for a non-null interview, after every group has been copied.
            wywiadService.save(w9);
        }
    }


}
