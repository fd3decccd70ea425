package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Copies the family situation section of an interview document onto the Wywiad entity; the v4
 * methods do exactly the same as the plain ones.
 */
public class OtmHelpWywiadSytRodziny {

    /**
     * Only non-null document fields overwrite the entity, so absent values keep what the entity
     * already holds. ws is not used here.
     */
    public static void createSr(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        if (wywiad.getSytuacjaRodziny() != null) {

            Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sr = wywiad.getSytuacjaRodziny();
            // zapis pojedyńczych wartości
            if (sr != null) {
                String funkcjonowaniewsrodowisku = sr.getSrodowisko();
                if (sr.getSrodowisko() != null) {

                    w.setFunkcjonowanieRodzina(funkcjonowaniewsrodowisku);
                };

                String mozliwoscwsparcia1 = sr.getWsparcieSrodowiska();
                if (sr.getWsparcieSrodowiska() != null) {

                    w.setMozliwoscWsparcia(mozliwoscwsparcia1);
                };
                // Same assignment as above, so running it twice leaves the same value.
                String funkcjonowaniewsrodowisku1 = sr.getSrodowisko();
                if (sr.getSrodowisko() != null) {

                    w.setFunkcjonowanieRodzina(funkcjonowaniewsrodowisku1);
                };


                // createKrewni runs twice, once for the check and once for the value, so its
                // writes to w happen twice; they are idempotent.
                if (createKrewni(w, wywiad) != null) {
                    sr.setKrewni(createKrewni(w, wywiad));

                    System.out.println("zapisuje krewni");
                };

                // createPrzemoc is also called twice; the returned object is the one already held
                // by sr, so setPrzemoc stores it back unchanged.
                if (createPrzemoc(w, wywiad) != null) {
                    sr.setPrzemoc(createPrzemoc(w, wywiad));

                    System.out.println("zapisuje przemoc");
                };

            };

            System.out.println("zapisuje sytuacjeRodziny");

        };

    }

    /**
     * Maps the violence subsection onto w and returns it as found, or null when the document has
     * none, leaving w untouched.
     */
    private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc createPrzemoc(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc p = wywiad.getSytuacjaRodziny().getPrzemoc();
        if (p != null) {
            Short tak = 1;
            Short nie = 0;
            WywiadNiebieska niebieska = w.getWywiadNiebieska();

            // A missing answer counts as no: czyPrzemoc becomes 0 unless the document says T,
            // which gives 1.
            if (p.getCzyPrzemoc() != null) {

                TakNie czyptzymoc = p.getCzyPrzemoc();

                if (czyptzymoc == TakNie.T) {
                    w.setCzyPrzemoc(tak);
                } else {
                    w.setCzyPrzemoc(nie);
                }
            } else {
                w.setCzyPrzemoc(nie);
            }
            
            
            
            if(p.getEfekty() !=null){
                w.setEfektDzialanPrzemoc(p.getEfekty());
            }

            // Every branch puts back the WywiadNiebieska that w already held, so the blue card
            // answer never changes the entity.
            if (p.getNiebieskaKarta() != null) {
                TakNie niebperiodna = p.getNiebieskaKarta();
                if (niebperiodna == TakNie.T) {
                    w.setWywiadNiebieska(niebieska);
                } else {
                    w.setWywiadNiebieska(niebieska);
                }
            } else {
                w.setWywiadNiebieska(niebieska);
            }

            // Repeats the czyPrzemoc mapping above with the same inputs, so the result does not
            // change.
            if (p.getCzyPrzemoc() != null) {
                TakNie czyptzymoc = p.getCzyPrzemoc();

                if (czyptzymoc == TakNie.T) {
                    w.setCzyPrzemoc(tak);
                } else {
                    w.setCzyPrzemoc(nie);
                }
            } else {
                w.setCzyPrzemoc(nie);
            }

            String przeciwkokomu = p.getPrzeciwKomu();
            if (p.getPrzeciwKomu() != null) {
                w.setPrzeciwKomuPrzemoc(przeciwkokomu);
            };

            String ktojestsprawca = p.getSprawca();
            if (p.getSprawca() != null) {
                w.setKtoSprawcaPrzemoc(ktojestsprawca);
            };

            String jakiedzialania = p.getPodjeteDzialania();
            if (p.getPodjeteDzialania() != null) {
                w.setJakieDzialaniaPrzemoc(jakiedzialania);
            };

            String efektpodjetychdzialan = p.getEfekty();
            if (p.getEfekty() != null) {
                w.setEfektDzialanPrzemoc(efektpodjetychdzialan);
            };

            if (p.getPrzeciwKomu() != null) {
                w.setPrzeciwKomuPrzemoc(p.getPrzeciwKomu());
            };


           
        };

        return p;
    }

    /**
     * Copies contact-with-relatives fields onto w and returns the document's Krewni, or null if it
     * is absent.
     */
    private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni createKrewni(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni k = wywiad.getSytuacjaRodziny().getKrewni();
        if (k != null) {

            String zkim = k.getZKim();
            if (k.getZKim() != null) {
                w.setZkimKontakt(zkim);
            };

            String dlaczegnie = k.getPrzyczynyBrakuKontaktu();
            if (k.getPrzyczynyBrakuKontaktu() != null) {
                w.setDlaczegoNieKontakt(dlaczegnie);
            };


        };


        return k;
    }


    /**
     * Same mapping as createSr; output differs only in the log text.
     */
    public static void createSrv4(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        if (wywiad.getSytuacjaRodziny() != null) {

            Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sr = wywiad.getSytuacjaRodziny();
            // zapis pojedyńczych wartości
            if (sr != null) {
                String funkcjonowaniewsrodowisku = sr.getSrodowisko();
                if (sr.getSrodowisko() != null) {

                    w.setFunkcjonowanieRodzina(funkcjonowaniewsrodowisku);
                };

                String mozliwoscwsparcia1 = sr.getWsparcieSrodowiska();
                if (sr.getWsparcieSrodowiska() != null) {

                    w.setMozliwoscWsparcia(mozliwoscwsparcia1);
                };
                String funkcjonowaniewsrodowisku1 = sr.getSrodowisko();
                if (sr.getSrodowisko() != null) {

                    w.setFunkcjonowanieRodzina(funkcjonowaniewsrodowisku1);
                };


                if (createKrewniv4(w, wywiad) != null) {
                    sr.setKrewni(createKrewniv4(w, wywiad));

                    System.out.println("zapisuje krewniv4");
                };

                if (createPrzemocv4(w, wywiad) != null) {
                    sr.setPrzemoc(createPrzemocv4(w, wywiad));

                    System.out.println("zapisuje przemocv4");
                };

            };

            System.out.println("zapisuje sytuacjeRodziny v4");

        };

    }

    /**
     * Same as createPrzemoc, including the unchanged WywiadNiebieska and the duplicated czyPrzemoc
     * mapping.
     */
    private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc createPrzemocv4(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc p = wywiad.getSytuacjaRodziny().getPrzemoc();
        if (p != null) {
            Short tak = 1;
            Short nie = 0;
            WywiadNiebieska niebieska = w.getWywiadNiebieska();

            if (p.getCzyPrzemoc() != null) {

                TakNie czyptzymoc = p.getCzyPrzemoc();

                if (czyptzymoc == TakNie.T) {
                    w.setCzyPrzemoc(tak);
                } else {
                    w.setCzyPrzemoc(nie);
                }
            } else {
                w.setCzyPrzemoc(nie);
            }

            if (p.getEfekty() != null) {
                w.setEfektDzialanPrzemoc(p.getEfekty());
            }

            if (p.getNiebieskaKarta() != null) {
                TakNie niebperiodna = p.getNiebieskaKarta();
                if (niebperiodna == TakNie.T) {
                    w.setWywiadNiebieska(niebieska);
                } else {
                    w.setWywiadNiebieska(niebieska);
                }
            } else {
                w.setWywiadNiebieska(niebieska);
            }

            if (p.getCzyPrzemoc() != null) {
                TakNie czyptzymoc = p.getCzyPrzemoc();

                if (czyptzymoc == TakNie.T) {
                    w.setCzyPrzemoc(tak);
                } else {
                    w.setCzyPrzemoc(nie);
                }
            } else {
                w.setCzyPrzemoc(nie);
            }

            String przeciwkokomu = p.getPrzeciwKomu();
            if (p.getPrzeciwKomu() != null) {
                w.setPrzeciwKomuPrzemoc(przeciwkokomu);
            };

            String ktojestsprawca = p.getSprawca();
            if (p.getSprawca() != null) {
                w.setKtoSprawcaPrzemoc(ktojestsprawca);
            };

            String jakiedzialania = p.getPodjeteDzialania();
            if (p.getPodjeteDzialania() != null) {
                w.setJakieDzialaniaPrzemoc(jakiedzialania);
            };

            String efektpodjetychdzialan = p.getEfekty();
            if (p.getEfekty() != null) {
                w.setEfektDzialanPrzemoc(efektpodjetychdzialan);
            };

            if (p.getPrzeciwKomu() != null) {
                w.setPrzeciwKomuPrzemoc(p.getPrzeciwKomu());
            };



        };

        return p;
    }

    /**
     * Same as createKrewni.
     */
    private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni createKrewniv4(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni k = wywiad.getSytuacjaRodziny().getKrewni();
        if (k != null) {

            String zkim = k.getZKim();
            if (k.getZKim() != null) {
                w.setZkimKontakt(zkim);
            };

            String dlaczegnie = k.getPrzyczynyBrakuKontaktu();
            if (k.getPrzyczynyBrakuKontaktu() != null) {
                w.setDlaczegoNieKontakt(dlaczegnie);
            };


        };


        return k;
    }
}
