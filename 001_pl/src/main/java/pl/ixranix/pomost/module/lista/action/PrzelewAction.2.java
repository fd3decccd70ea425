package pl.ixranix.pomost.module.lista.action;

import eu.vitaliy.pl.charset.DOSCharsetProvider;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Licencja;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.settings.PomostPaths;

public class PrzelewAction extends SecureDispatchAction {
    private boolean mozliwyPrzelewNaPodmioty = true;



    private DataSource dataSource;
    private DaneUzytkownikaService daneUzytkownikaService;
    public static int numerPliku = 1;
    
    // Stream ktory bedzie zawieral wygenerowanie przelewy
    ByteArrayOutputStream bw;
    // licznik wyeksportowanych przelewow
    int iloscRek;
    private String tytulPrzelewu1;
    private String tytulPrzelewu2;
    private boolean czyLaczenieOsob = false;

    public ActionForward generujPrzelew(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ArrayList<String> errors = new ArrayList();
        Licencja licencja = (Licencja) servlet.getServletContext().getAttribute("ttLicencja");

        if (!licencja.isPrzelewyWazne()) {
            errors.add("Nie posiadasz ważnej licencji na przelewy elektroniczne.");
            request.setAttribute("errorsy", errors);
            return mapping.findForward("errorsMain");
        }

		boolean bladGenerowaniaNaPodmioty = false;

		String idListy = request.getParameter("idListy");
        String rodzaj2 = request.getParameter("rodzaj");

        String laczenie = request.getParameter("lacznie");
        boolean czyDaneOdbiorcy = new Boolean(request.getParameter("daneOdbiorcy"));
        boolean czyZasilekNazwiskoNumer = new Boolean(request.getParameter("czyZasilekNazwiskoNumer"));
        boolean czyListaWTytule = new Boolean(request.getParameter("czyListaWTytule"));
        // czy swiadczenie w tytule - wykorzystywane w VideoTel
        boolean czySwiadczenieWTytule = new Boolean(request.getParameter("czySwiadczenieWTytule"));
        boolean czyImieNazwiskoWTytule = new Boolean(request.getParameter("czyImieNazwiskoWTytule"));
        boolean czyNrListyWNazwie = new Boolean(request.getParameter("czyNrListyWNazwie"));
        String opcjaTytul = request.getParameter("opcjaTytul");
        if ((laczenie != null) && (laczenie.trim().equals("true"))) {
            czyLaczenieOsob = true;
        }

        String kolOdbiorcaElixir1 = request.getParameter("odbiorcaElixir1");
        boolean kolejnoscOdbiorca = (kolOdbiorcaElixir1 != null) && (kolOdbiorcaElixir1.length() > 0) ? new Boolean(kolOdbiorcaElixir1.trim()).booleanValue() : false;

        String kodowanie = request.getParameter("kodowanie");

        String opisPodmiot = request.getParameter("opisPodmiot");
        if (opisPodmiot == null) {
            opisPodmiot = "";
        }
        String opisPodmiot2 = request.getParameter("opisPodmiot2");
        if (opisPodmiot2 == null) {
            opisPodmiot2 = "";
        }


        tytulPrzelewu1 = request.getParameter("tytulPrzelewu1");

        tytulPrzelewu2 = request.getParameter("tytulPrzelewu2");

        String customFileName = request.getParameter("customFileName");
        if (customFileName != null) {
            customFileName = customFileName.trim();
            request.getSession().setAttribute("customFileName", customFileName);
            if (customFileName.length() > 0) {
                customFileName += "_";
            }
        }

        String adresaci = request.getParameter("adresaci");

        // w zaleznosci od wybranego konta ustawiamy konto do wygenerowania przelewów
        String kontoOpsNaCzasPrzelewow = request.getParameter("kontoOps");
        String noweKonto;

        String czyRodzajZasilku = request.getParameter("czyRodzajZasilku"); // czy wygenerowac zasilek = 1 w tytule = 0
        System.out.println(czyRodzajZasilku);

        DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");

        if (daneOps.getKeso() == null) {
            errors.add("Nie wpisano keso w danych użytkownika");
        }

        noweKonto = daneOps.getNrKonta();
        try {
            if ((kontoOpsNaCzasPrzelewow != null) && (kontoOpsNaCzasPrzelewow.length() > 0)) {
                if (kontoOpsNaCzasPrzelewow.equals("0")) {
                    noweKonto = daneOps.getNrKonta();
                }
                if (kontoOpsNaCzasPrzelewow.equals("1")) {
                    noweKonto = daneOps.getNrKonta1();
                }
                if (kontoOpsNaCzasPrzelewow.equals("2")) {
                    noweKonto = daneOps.getNrKonta2();
                }
            }
        } catch (Exception e) {
        }
        daneOps.setNrKonta(noweKonto);
        request.getSession().setAttribute("DANE_OPS", daneOps);



        Vector odbiorcy = new Vector();
        if ((kodowanie == null) || (kodowanie.length() == 0)) {
            kodowanie = "ISO8859-2";
        }

        // ustalamy rodzaj przelewu ze zmiennej rodzaj
        // 1- PKO BANK POLSKI
        // 2- BANK CITY
        int rodzaj = 1;
        try {
            rodzaj = new Integer(rodzaj2).intValue();
        } catch (Exception e) {
        }

        if (daneOps.getNrKonta() == null) {
            errors.add("Nie wpisano numeru konta w danych użytkownika");
        }

        // identyfikatory list trafiaja bezposrednio do warunku zapytania SQL
        if (idListy != null && !idListy.matches("[-0-9,\\s]*")) {
            errors.add("Niepoprawny identyfikator listy");
        }

        // nazwa pliku jest doklejana do sciezki katalogu przelewow
        if (customFileName != null && (customFileName.indexOf('/') >= 0 || customFileName.indexOf('\\') >= 0 || customFileName.indexOf(File.separatorChar) >= 0)) {
            errors.add("Niepoprawna nazwa pliku");
        }

        if (errors.size() > 0) {
            request.setAttribute("errorsy", errors);
            return mapping.findForward("errorsMain");
        }




        Vector wektor = null;
        Vector wektorRaportKasowy = null;
        Vector odbiorcy2 = null;
        Connection con = null;
        // pobieramy dane z bazy odnosnie danej listy
        try {
            con = dataSource.getConnection();
            odbiorcy = getListaOdbiorcow(con, "pozListy.id_listy in (" + idListy + ")");
            odbiorcy2 = getListaOdbiorcow2(con, "pozListy.id_listy in (" + idListy + ")");

            if ((czyLaczenieOsob == false) && ("2".equals(adresaci))) {
                wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, " pozListy.id_listy in (" + idListy + ") ", " PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, OSOBAHARID, OSSW_ID_OSOBY");
            } else {
                wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, " pozListy.id_listy in (" + idListy + ") ", " OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");
            }

            Connection c = dataSource.getConnection();
            wektorRaportKasowy = ListaWyplatDAOJDBC.getPozycjeListyFRK(c, " pozListy.id_listy in (" + idListy + ") ", " osobaDec.nazwisko, osobaDec.imie, osobaDec.id_osoby,swiad.kod_swiadczenia,os.ID_OSOBY, osobaSwiad.id_osoby");
        } catch (Exception e) {
            log.error(e);
        } finally {
            try {
                if ((con != null) && (!con.isClosed())) {
                    con.close();
                }
            } catch (Exception e) {
                log.error(e);
            }
        }

        // w zaleznosci od opcji przelewu, wczesniej zostaja wygenerowane przelewy
        // zapisane w tym obiekcie a pozniej zapisujemy je na dysk naszego serwera
        PomostPaths pp = PomostPaths.getInstance();
        File f1 = new File(pp.getPrzelewPath());
        f1.mkdir();
        File f2 = new File(pp.getPrzelewPath() + File.separator + DateUtils.getActualDate());
        f2.mkdir();
        bw = new ByteArrayOutputStream();
        String fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + "przelewy.txt";

        iloscRek = 0;
        int sumaRek = 0;
        int odrzucono = 0;

        String numerListy = "";

        int miesiac = 1;
        int rok = 2006;
        try {
            if (wektor != null && wektor.size() > 0) {
                HashMap w = (HashMap) wektor.get(0);
                if (w.get("lista.data_do") != null) {
                    String d = (String) w.get("lista.data_do");
                    Date data = DateUtils.getDate(d);
                    miesiac = DateUtils.getMiesiacZDaty(data);
                    rok = DateUtils.getRokZDaty(data);
                    numerListy = (String) w.get("lista.numer");
                } else if (w.get("lista.data") != null) {
                    String d = (String) w.get("lista.data");
                    Date data = DateUtils.getDate(d);
                    miesiac = DateUtils.getMiesiacZDaty(data);
                    rok = DateUtils.getRokZDaty(data);
                }
            }
        } catch (Exception e) {
            System.out.println("ERROR przy okreslaniu miesiaca i roku listy");
        }

        int miesiacRK = 0;
        int rokRK = 0;
        try {
            if (wektorRaportKasowy != null && wektorRaportKasowy.size() > 0) {
                HashMap w = (HashMap) wektorRaportKasowy.get(0);
                if (w.get("lista.data_do") != null) {
                    String d = (String) w.get("lista.data_do");
                    Date data = DateUtils.getDate(d);
                    miesiac = DateUtils.getMiesiacZDaty(data);
                    rok = DateUtils.getRokZDaty(data);
                } else if (w.get("lista.data") != null) {
                    String d = (String) w.get("lista.data");
                    Date data = DateUtils.getDate(d);
                    miesiacRK = DateUtils.getMiesiacZDaty(data);
                    rokRK = DateUtils.getRokZDaty(data);
                }
            }
        } catch (Exception e) {
            System.out.println("ERROR przy okreslaniu miesiaca i roku listy");
        }


        // czy rodzaj = 1, tytul w pz = "MOPS zaliczka ..." itp, a nie numer listy itp
        boolean czyRodzajTytul = "1".equals(czyRodzajZasilku);

        switch (rodzaj) {
            case 1:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    preparePKOBPPodmioty(odbiorcy, rok, miesiac, numerListy, opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    preparePKOBP(wektor, rok, miesiac, czyRodzajTytul);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "A";
                if (DateUtils.getMiesiacZDaty(DateUtils.getAktualnaDataDate()) < 10) {
                    fileNamePath += "0" + DateUtils.getMiesiacZDaty(DateUtils.getAktualnaDataDate());
                } else {
                    fileNamePath += "" + DateUtils.getMiesiacZDaty(DateUtils.getAktualnaDataDate());
                }
                if (DateUtils.getDzienZDaty(DateUtils.getAktualnaDataDate()) < 10) {
                    fileNamePath += "0" + DateUtils.getDzienZDaty(DateUtils.getAktualnaDataDate());
                } else {
                    fileNamePath += "" + DateUtils.getDzienZDaty(DateUtils.getAktualnaDataDate());
                }
                if (numerPliku < 10) {
                    fileNamePath += "INT.00" + (numerPliku++);
                } else {
                    if (numerPliku < 100) {
                        fileNamePath += "INT." + (numerPliku++);
                    } else {
                        fileNamePath += "INT.999";
                    }
                }
                break;

            case 2:
                if (daneOps.getCityKarta() == null || daneOps.getCityKarta().intValue() == 0) {
                    errors.add("Nie ustawiono numeru karty w danych użytkownika");
                }

                if (errors.size() > 0) {
                    request.setAttribute("errorsy", errors);
                    return mapping.findForward("errorsMain");
                }

                prepareCity(wektor, daneOps, rok, miesiac, czyListaWTytule, opcjaTytul, czyRodzajTytul);
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "PRE";
                if (DateUtils.getDzienZDaty(DateUtils.getAktualnaDataDate()) < 10) {
                    fileNamePath += "0" + DateUtils.getDzienZDaty(DateUtils.getAktualnaDataDate());
                } else {
                    fileNamePath += "" + DateUtils.getDzienZDaty(DateUtils.getAktualnaDataDate());
                }

                if (DateUtils.getMiesiacZDaty(DateUtils.getAktualnaDataDate()) < 10) {
                    fileNamePath += "0" + DateUtils.getMiesiacZDaty(DateUtils.getAktualnaDataDate());
                } else {
                    fileNamePath += "" + DateUtils.getMiesiacZDaty(DateUtils.getAktualnaDataDate());
                }
                int rokZDaty = DateUtils.getRokZDaty(DateUtils.getAktualnaDataDate());
                rokZDaty -= 2000;
                fileNamePath += rokZDaty;

                if (numerPliku < 10) {
                    fileNamePath += "0" + (numerPliku++);
                } else {
                    fileNamePath += "" + (numerPliku++);
                }
                if (numerPliku > 98) {
                    numerPliku = 1;
                }
                int cityKarta = daneOps.getCityKarta().intValue();
                if (cityKarta > 9999) {
                    System.out.println("NUMER KARTY WIEKSZY OD 9999. WYGENEROWANY PLIK PEWNIE BEDZIE ZLY");
                }
                if (cityKarta > 999) {
                    fileNamePath += "" + cityKarta;
                } else if (cityKarta > 99) {
                    fileNamePath += "0" + cityKarta;
                } else if (cityKarta > 9) {
                    fileNamePath += "00" + cityKarta;
                } else {
                    fileNamePath += "000" + cityKarta;
                }
                fileNamePath += ".txt";
                break;

            case 3:
                String[] fileNamePathes;
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    fileNamePathes = prepareDefComPodmioty(odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    fileNamePathes = prepareDefCom(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyRodzajTytul);
                }
                fileNamePath = "<br>" + fileNamePathes[0] + "<br>" + fileNamePathes[1] + customFileName;

                break;
            case 4:
                prepareRaportKasowy(wektorRaportKasowy, daneOps, rok, miesiac);
                break;
            case 5:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    prepareElixir0Podmioty(wektor, odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, numerListy, czyRodzajTytul, "0".equals(request.getParameter("czyOgraniczacTytul")));
                } else {
                    prepareElixir0(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), tytulPrzelewu1, tytulPrzelewu2, numerListy, czyRodzajTytul, "0".equals(request.getParameter("czyOgraniczacTytul")));
                }
                String czyNr = "";
                if (czyNrListyWNazwie) {
                    String nrTemp = new String(numerListy);
                    nrTemp = nrTemp.replace("\\", "_");
                    nrTemp = nrTemp.replace("/", "_");
                    czyNr += "_lista_" + nrTemp;
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "elixir0_Nr" + (numerPliku++) + czyNr + "_sys.pli";
                break;

            case 6:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    // na podmioty
                    prepareVideoTelPodmioty(wektor, odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul, czySwiadczenieWTytule);
                } else {
                    // na konta osob
                    prepareVideoTel(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyDaneOdbiorcy, czyRodzajTytul, czySwiadczenieWTytule);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "VideoTel_Nr" + (numerPliku++) + "_sys.imp";
                break;

            case 7:
                // PKO
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    preparePKOPodmioty(wektor, odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    preparePKO(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap());
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "pko_" + (numerPliku++) + ".txt";
                break;

            case 8:
                // Elixir1
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    prepareElixir1Podmioty(odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), kolejnoscOdbiorca, opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    prepareElixir1(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), tytulPrzelewu1, tytulPrzelewu2, numerListy, kolejnoscOdbiorca, czyRodzajTytul);
                }
                String rozszerzenie = "pli";
                if (kolejnoscOdbiorca) {
                    rozszerzenie = "txt";
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "elixir1_Nr" + (numerPliku++) + "_sys." + rozszerzenie;
                break;

            case 9:
                // Pro-Office
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    if ("1".equals(daneOps.getParametryValue("52"))) {
                        prepareProOfficePodmioty2(odbiorcy2, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
                    } else {
                        prepareProOfficePodmioty(odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
                    }
                } else {
                    prepareProOffice(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyZasilekNazwiskoNumer, czyRodzajTytul);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "ProOffice_Nr" + (numerPliku++) + "_sys.pli";
                break;

            case 10:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    // na podmioty
                    prepareVideoTel2Podmioty(odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    // na konta osob
                    prepareVideoTel2(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyDaneOdbiorcy, czyRodzajTytul);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "VideoTel2_Nr" + (numerPliku++) + "_sys.imp";
                break;
            case 11:
                System.out.println("Pko 2");
                String filePath = "";
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    filePath = preparePko2Podmioty(odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), filePath, opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    filePath = preparePko2(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), filePath, czyRodzajTytul);
                }
                fileNamePath = filePath;
                File f = new File(filePath);
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumIntegerDigits(3);
                nf.setMinimumIntegerDigits(3);
                int numer = 0;
                while (f.exists()) {
                    if (f.exists()) {
                        // mamy problem, zmieniamy nazwe
                        String sciezka = f.getParentFile().getAbsolutePath();
                        String plik = f.getName();
                        String a = null;
                        String b = null;
                        boolean czy = false;
                        try {
                            a = plik.split("_")[0];
                            b = plik.split("_")[1];
                        } catch (Exception e) {
                            plik = nf.format(numer) + "_" + plik;
                            czy = true;
                        }
                        if (czy == false) {
                            plik = nf.format(numer) + "_" + b;
                        }
                        filePath = sciezka + File.separator + plik;
                        numer++;
                        f = new File(filePath);
                        fileNamePath = filePath;
                    } else {
                        fileNamePath = filePath;
                    }
                }
                break;
            case 12:
                preparePocztaXSL(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap());
                break;
            case 13:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    prepareSoftBankPodmioty(wektor, odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, numerListy, miesiac, czyRodzajTytul);
                } else {
                    prepareSoftBank(wektor, daneOps, miesiac, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", numerListy, new HashMap(), czyRodzajTytul);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "SoftBank_" + (numerPliku++) + ".txt";
                break;
            case 14:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    prepareAndrychowPodmioty(odbiorcy, daneOps, miesiac, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", numerListy, new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    prepareAndrychow(wektor, daneOps, miesiac, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", numerListy, new HashMap(), czyRodzajTytul, czyImieNazwiskoWTytule);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "Andrychow_" + (numerPliku++) + ".txt";
                break;
            case 15:
                prepareZgierz(wektor, daneOps, miesiac, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyRodzajTytul);
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "Zgierz_" + (numerPliku++) + ".txt";
                break;
            case 16:
                // citi direct
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    prepareCitiDirectPodmioty(wektor, daneOps, odbiorcy, DateUtils.getNazweMiesiaca("" + miesiac), new HashMap(), opisPodmiot, opisPodmiot2, numerListy, czyRodzajTytul);
                } else {
                    prepareCitiDirect(wektor, daneOps, DateUtils.getNazweMiesiaca("" + miesiac), new HashMap(), tytulPrzelewu1, tytulPrzelewu2, czyListaWTytule, opcjaTytul, czyRodzajTytul);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "citidirect_" + (numerPliku++) + ".txt";
                break;
            case 17:
                // videotel5
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    prepareVideoTel5Podmioty(odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    prepareVideoTel5(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyRodzajTytul);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "VideoTel_Nr" + (numerPliku++) + "_sys.imp";
                break;
            case 18:
                // BZ WBK
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
        			// jeszcze nie ma
                } else {
                    prepareBzWbk(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyRodzajTytul, tytulPrzelewu1, tytulPrzelewu2);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "BzWBK_Nr" + (numerPliku++) + "_sys.uni";
                break;
            case 19:
                // VideoTel z tytulami przelewu
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    // na podmioty
                    prepareVideoTelPodmioty(wektor, odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul, czySwiadczenieWTytule);
                } else {
                    // na konta osob
                    prepareVideoTel_T(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyDaneOdbiorcy, czyRodzajTytul, tytulPrzelewu1, tytulPrzelewu2, czySwiadczenieWTytule);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "VideoTel_Nr" + (numerPliku++) + "_sys.imp";
                break;
            case 20:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                    prepareAndrychow2Podmioty(odbiorcy, daneOps, miesiac, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", numerListy, new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    prepareAndrychow2(wektor, daneOps, miesiac, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", numerListy, new HashMap(), czyRodzajTytul);
                }
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "Andrychow2_" + (numerPliku++) + ".txt";
                break;
            case 21:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                } else {
                    prepareBzWbk2(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyZasilekNazwiskoNumer, czyRodzajTytul);
                }

                String rozszerzenie2 = "uni";
                if (kolejnoscOdbiorca) {
                    rozszerzenie2 = "txt";
                }

                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "BZWBK2_Nr" + (numerPliku++) + "_sys." + rozszerzenie2;
                break;
            case 22:
                if ("2".equals(adresaci)) {
        			if (mozliwyPrzelewNaPodmioty == false) {
        				bladGenerowaniaNaPodmioty = true;
        				break;
        			}
                } else {
                    try {
                        bw.write("3220106".getBytes());
                        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    prepareBzWbk3(wektor, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), czyZasilekNazwiskoNumer, czyRodzajTytul);
                }
                String rozszerzenie3 = "txt";
                if (kolejnoscOdbiorca) {
                    rozszerzenie3 = "txt";
                }

                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "BZWBK3_Nr" + (numerPliku++) + "_sys." + rozszerzenie3;
                break;
            case 23:
                prepareCitiPrzekaz(wektor, daneOps, DateUtils.getNazweMiesiaca("" + miesiac), new HashMap(), tytulPrzelewu1, tytulPrzelewu2, czyListaWTytule, opcjaTytul, czyRodzajTytul);
                fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + customFileName + "citi_przekaz_" + (numerPliku++) + ".txt";
                break;

        }
        String komunikat = "";
		if (!bladGenerowaniaNaPodmioty) {

			if (rodzaj != 3) {
				// opcja 3 tworzy pliki sama
				System.out.println("zapisuje z kodowaniem: " + kodowanie);
				OutputStreamWriter outcik = null;
				if ("mazovia".equals(kodowanie)) {

					outcik = new OutputStreamWriter(new FileOutputStream(
							fileNamePath), new DOSCharsetProvider()
							.charsetForName("mazovia"));
				} else {
					outcik = new OutputStreamWriter(new FileOutputStream(
							fileNamePath), kodowanie);
				}
				outcik.write(bw.toString());
				outcik.close();
			}

			komunikat = "Wygenerowano plik z przelewami<BR>" + fileNamePath
					+ "<BR><BR>Liczba zasiłków na liście: " + wektor.size()
					+ "<BR>Liczba wyeksportowanych przelewow: "
					+ iloscRek;
		} else {
			bladGenerowaniaNaPodmioty = false;
			komunikat = "<h2>Dla wybranej listy wygenerowanie przelewów na PODMIOTY nie było możliwe. </h2>";
		}
        request.setAttribute("komunikat", komunikat);

        // odswiezamy dane ops modyfikujac konto
        daneUzytkownikaService.refresh(daneOps);
        request.getSession().setAttribute("DANE_OPS", daneOps);

        return mapping.findForward("przelewVm");
    }
}
