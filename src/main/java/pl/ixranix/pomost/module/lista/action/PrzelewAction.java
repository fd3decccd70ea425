package pl.ixranix.pomost.module.lista.action;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.TreeObject;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import eu.vitaliy.pl.charset.DOSCharsetProvider;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Licencja;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.StringTokenizer;
import org.apache.commons.lang.StringUtils;
import pl.ixranix.pomost.util.NumberUtils;
import java.util.Iterator;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Formatter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import java.text.DateFormat;
import pl.ixranix.pomost.util.settings.PomostPaths;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BzWbk;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.PlikiZgierz;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.Swiadczenia;

public class PrzelewAction extends SecureDispatchAction {

	private boolean mozliwyPrzelewNaPodmioty = true;
	private DataSource dataSource;

	private DaneUzytkownikaService daneUzytkownikaService;
	private ListaWyplatService listaWyplatService;
	private KlientService klientService;


    /**
     * This is a shared counter that numbers the generated file pairs. It is static and not
     * synchronized, so it is shared by every instance and every request, and it starts at 1 again
     * when the class is loaded again.
     */
	public static int numerPliku = 1;
    
    // Stream ktory bedzie zawieral wygenerowanie przelewy
	ByteArrayOutputStream bw;
    // licznik wyeksportowanych przelewow
	int iloscRek;

	private String tytulPrzelewu1;
	private String tytulPrzelewu2;
	private boolean czyLaczenieOsob = false;
	
    private String sprawdzCzyJedenZestawSwiadczen(Vector swiadczenia) {
		return Swiadczenia.nazwaZestawuSwiadczen(swiadczenia);
	}


      // Streams the file given by the "page" parameter to the client as a plain-text attachment.
      public ActionForward pokazPrzelew(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception {

        try {
            String file=request.getParameter("page");
            File katalog = new File(PomostPaths.getInstance().getPrzelewPath());
            // The path is resolved to canonical form before the prefix check, so "..", "."
            // segments and symbolic links cannot lead outside the transfer directory; any file
            // outside it is rejected as not found.
            if (!lezyWKatalogu(new File(file), katalog)) {
                throw new FileNotFoundException(file);
            }
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 only at end of file; a count of 0 is written harmlessly and the
                // loop continues.
                while ((count = fileInputStream.read(buffer)) >= 0){
                    response.getOutputStream().write(buffer, 0, count);
                }
            }

            // The download name is the last "/"-separated segment of the parameter, e.g.
            // "a/b/przelew1.txt" gives "przelew1.txt"; a path without "/" is used whole.
            String disposition="attachment; fileName="+file.split("/")[file.split("/").length-1];
            response.setHeader("Content-Disposition",disposition);
            response.setContentType("text/plain");
            response.getOutputStream().flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
          return (mapping.findForward(""));
    }

    private static boolean lezyWKatalogu(File plik, File katalog) throws IOException {
        // Path.startsWith compares whole name elements, so a sibling directory whose name merely
        // begins with the same characters does not count as inside.
        return plik.getCanonicalFile().toPath().startsWith(katalog.getCanonicalFile().toPath());
    }

	public ActionForward listaPrzelewow(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PomostPaths pp = PomostPaths.getInstance();
		String path = pp.getPrzelewPath();
		List przelewy = TreeObject.buildListaPlikow(path, false);
		request.setAttribute("listaSprawozdan", przelewy);
		request.setAttribute("path", path);
		request.getSession().setAttribute("mainPath", pp.getPrzelewPath());
		return mapping.findForward("listaPrzelewowVm");
	}

    public ActionForward prepareGeneruj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    	String idListy = request.getParameter("idListy");
    	if (idListy == null)
    		idListy = (String)request.getSession().getAttribute("idListy");
        request.setAttribute("idListy", idListy);
        
        
        request.setAttribute("akcja", "prepare");
        return mapping.findForward("przelewVm");
    }
    
    
	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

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
                    preparePKOPodmioty(odbiorcy, daneOps, rok, DateUtils.getNazweMiesiaca("" + miesiac), "1", new HashMap(), opisPodmiot, opisPodmiot2, czyRodzajTytul);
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

    /**
     * Writes one tagged text block per merged recipient run, with fixed payee bank details and the
     * office account suffix as the payer reference.
     */
    private void prepareCitiPrzekaz(Vector wektor,
            DaneUzytkownika daneOps,
            String nazweMiesiaca,
            HashMap map,
            String line1,
            String line2,
            boolean czyListaWTyt,
            String opcjaTytul,
            boolean czyRodzajTytul) {
        int odrzucono = 0;
        ArrayList listaTMP = new ArrayList();
        String title = "";

        if (czyListaWTyt) {
            title = sprawdzCzyJedenZestawSwiadczen(wektor);
        }

        java.util.Date today = new java.util.Date();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("dd/MM/yy");
        String todayString = formatter.format(today);

        try {
            String katalog = "";

            String miejscowosc = "";
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "34103015080000000100008009";
            String nrBankuKli = "10301508";
            String daneBanku = "Bank Handlowy w Warszawie SA\r\nUl.Senatorska 16\r\n00-923 Warszawa";
            String pocztaKli = "";
            String kodKli = "";

            String kontoOps = this.clear(daneOps.getNrKonta()); // bank OPS
            String prefixOps = "";
            try {
                // Keeps the last 10 characters of the cleaned office account. If the account is
                // shorter than 10 characters, or null, the exception is swallowed and prefixOps
                // stays empty.
                prefixOps = kontoOps.substring(kontoOps.length() - 10, kontoOps.length());
            } catch (Exception e) {
            }

            // przegladam wektor z rekordami
            int counter = 0;
            for (int x = 0; x < wektor.size(); x++) {
                HashMap rekord = (HashMap) wektor.get(x);
                // rekord and poz are the same map. Address and name fields are read through poz,
                // and amount and list fields through rekord. Both come only from the first record
                // of a merged run.
                HashMap poz = (HashMap) wektor.get(x);

                // The balance is tested on the total of the run: this record and the later records
                // merged into it.
                int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
                double wpoz = Listy.netto(wektor, x, koniecGrupy);
                if (wpoz > 0) {

                    // ----- dodaj zasilek - poczatek -------------------------------------------------
                    double wartosc = (Double) rekord.get("kwotaSumaDouble");
                    double naleznosc = (Double) rekord.get("naleznosc");
                    double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
                    int ilosc = 0;
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerKlientaHar = (String) rekord.get("osobaHarId");
                    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");

                    // Runs of records that ListaAction.porownaj matches to the same decision
                    // person and entity are merged into one transfer. The scan stops at the first
                    // non-matching record, so only adjacent records are merged; the input must
                    // already be sorted by that key.
                    for (int j = x + 1; (j < wektor.size()); j++) {
// sprawdzam czy trzeba sumowac
                        if (ListaAction.porownaj(
                                numerKlientaDec,
                                numerPodmiotu,
                                (Map) wektor.get(j)) == true) {
                            Map map2 = (Map) wektor.get(j);
                            wartosc = wartosc + (Double) map2.get("kwotaSumaDouble");
                            naleznosc = naleznosc + (Double) map2.get("naleznosc");
                            // The sum accumulates the difference per record. Example: records
                            // 100.00/20.00 and 50.00/0.00 give wynik 130.00.
                            wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                            // Moving x onto the last merged record makes the outer loop resume
                            // after the run. Without it, each merged record would also be written
                            // as its own transfer.
                            x = j;
                            ilosc++;
                        } else {
                            break;
                        }
                    }

                    String wynikStr = NumberUtils.getProperPolishDoubleDot(wynik);


                    /** zapis PRZELEW ************************************************* */
                    /** wypelnienie danych */
                    /** **** Odbiorca ****************************************** */
                    miejscowosc = "";
                    ulica = "";
                    imie = "";
                    nazwisko = "";
                    pocztaKli = "";
                    kodKli = "";

                    if (poz.get("osobaDec.miejscowosc") != null && ((String) poz.get(
                            "osobaDec.miejscowosc")).trim().length() > 0) {
                        // A leading space is added here and removed later by miejscowosc.trim()
                        // when the line is written.
                        miejscowosc += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
                    }
                    if (poz.get("osobaDec.ulica") != null && ((String) poz.get(
                            "osobaDec.ulica")).trim().length() > 0) {
                        ulica = ((String) poz.get("osobaDec.ulica")).trim();
                    }
                    if (poz.get("osobaDec.nr_domu") != null && ((String) poz.get(
                            "osobaDec.nr_domu")).trim().length() > 0) {
                        ulica += " " + ((String) poz.get("osobaDec.nr_domu")).trim();
                    }
                    if (poz.get("osobaDec.nr_lokalu") != null && ((String) poz.get(
                            "osobaDec.nr_lokalu")).trim().length() > 0) {
                        ulica += " m " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
                    }
                    if (poz.get("osobaDec.imie") != null && ((String) poz.get("osobaDec.imie")).trim().length() > 0) {
                        imie = ((String) poz.get("osobaDec.imie")).trim();
                    }
                    if (poz.get("osobaDec.nazwisko") != null && ((String) poz.get(
                            "osobaDec.nazwisko")).trim().length() > 0) {
                        nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
                    }
                    try {
                        pocztaKli = poz.get("osobaDec.poczta").toString().trim();

                    } catch (Exception e) {
                        pocztaKli = "";
                    }
                    try {
                        kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
                    } catch (Exception e) {
                        kodKli = "";
                    }

                    // Each record is a block of numbered field tags, each tag followed by its
                    // value on the next line, ending with "-1". The CRLF before every block except
                    // the first separates the blocks without a leading blank line.
                    String line = "";
                    if (counter != 0) {
                        line += "\r\n";
                    }
                    // The tag order 0, 11, 1, 2, 3, 4, 6, 7, 8, 9 is kept as written; the file
                    // reader depends on these positions.
                    line += "0" + "\r\n";
                    line += "11" + "\r\n";
                    line += "1" + "\r\n";
                    // The postcode is written without its hyphen, e.g. "00-923" becomes "00923".
                    line += kodKli.replace("-", "") + "\r\n";
                    line += "2" + "\r\n";
                    line += prefixOps + "\r\n";
                    line += "3" + "\r\n";
                    line += nrBankuKli + "\r\n";
                    line += "4" + "\r\n";
                    line += kontoKli + "\r\n";
                    line += "6" + "\r\n";
                    line += daneBanku + "\r\n";
                    line += "7" + "\r\n";
                    line += wynikStr + "\r\n";
                    line += "8" + "\r\n";
                    line += todayString + "\r\n";
                    line += "9" + "\r\n";

                    String nrListy = (String) rekord.get("lista.numer");
                    String dataListy = (String) rekord.get("lista.data");

                    // In this branch the title is built and cut to 35 characters in sb, but sb is
                    // never appended to line. Field 9 then ends with no text after the "9" tag.
                    if (czyListaWTyt) {
                        String addTytul = "";
                        if (opcjaTytul != null && opcjaTytul.length() > 0) {
                            addTytul = opcjaTytul;
                        }
                        String wierszTytulu = "Lista nr " + nrListy + " z dnia " + dataListy + " " + addTytul;
                        StringBuilder sb = new StringBuilder(wierszTytulu);
                        if (sb.length() > 35) {
                            sb.delete(35, sb.length());
                        }
                    } else {
                        if (line1 != null && line1.length() > 0) {
                            line += line1;
                        } else {
                            line += title + nazweMiesiaca;
                        }
                    }

                    line += "\r\n";

                    line += imie;
                    line += " ";
                    line += nazwisko;
                    line += "\r\n";
                    line += ulica;
                    line += "\r\n";
                    line += miejscowosc.trim();
                    // "+Z" is appended directly after the trimmed town, with no separator.
                    line += "+Z";
                    line += "\r\n";
                    line += "-1";

                    bw.write(line.getBytes());
                    iloscRek++;
                    counter++;

                } else {
                    // Runs with a non-positive balance are only logged and counted in odrzucono; no
                    // block is written for them.
                    System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " 
                            + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                    odrzucono++;
                    x = koniecGrupy;
                }
            }

            // Closing bw happens inside the try, so an IOException on an earlier write skips the
            // close. bw is a shared field, so each call writes into whatever stream was assigned
            // to it beforehand.
            bw.close();
        } catch (java.io.IOException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Writes one semicolon-separated line per recipient that has a non-blank account number;
     * recipients without an account are skipped silently.
     */
    private void prepareAndrychowPodmioty(Vector odbiorcy,
            DaneUzytkownika daneOps,
            int miesiac,
            int rok,
            String nazweMiesiaca,
            String tekst,
            String numerListy,
            HashMap map,
            String opisPodmiot,
            String opisPodmiot2,
            boolean czyRodzajTytul) {
        String mies = null;
        String platnRodz = null;
        String sep = ";";
        String znak = "\"";
        int odrzucono = 0;
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.set(java.util.Calendar.MONTH, miesiac - 1);
        SimpleDateFormat df = new SimpleDateFormat("MMMMMMMM", new Locale("pl"));
        StringBuffer sbReserw = new StringBuffer();

        String opis1 = opisPodmiot.trim();
        String opis2 = opisPodmiot2.trim();

        ArrayList listaTMP = new ArrayList();

        try {
            String katalog = "";
            String miejscowoscOdb = "";
            String ulicaOdb = "";
            String kontoOdb = "";
            String nrBankuOdb = "";
            String pocztaOdb = "";
            String kodOdb = "";
            String daneOdb = "";
            String miejscowoscOps = "";
            String ulicaOps = "";
            String nazwaOps = "";
            String kontoOps = "";
            String nrBankuOps = "";
            StringTokenizer st = null;


            // przegladam wektor z rekordami
            for (int x = 0; x < odbiorcy.size(); x++) {
                Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x);
                Integer tmp = new Integer(100);

                miejscowoscOdb = "";
                ulicaOdb = "";
                kontoOdb = "";
                nrBankuOdb = "";
                pocztaOdb = "";
                kodOdb = "";
                daneOdb = "";
                miejscowoscOps = "";
                ulicaOps = "";
                nazwaOps = "";
                kontoOps = "";
                nrBankuOps = "";


                /** --- Klient ----------------------------------------------- */
                if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
                    // Characters 3 to 10 of the cleaned account are taken as the bank number, e.g.
                    // "34103015080000000100008009" gives "10301508". Accounts shorter than 10
                    // characters are used whole.
                    kontoOps = clear(daneOps.getNrKonta().trim());
                    if (kontoOps.length() >= 10) {
                        nrBankuOps = kontoOps.substring(2, 10);
                    } else {
                        nrBankuOps = kontoOps;
                    }
                }
                kontoOdb = this.clear(odbiorca.getNrKonta());
                // Every address getter on odbiorca is called with trim() outside try, so a null
                // street, house number, flat number, town or name throws NullPointerException.
                // Only poczta and postcode are guarded.
                if (kontoOdb.trim().length() != 0) {
                    if (kontoOdb.length() >= 10) {
                        nrBankuOdb = kontoOdb.substring(2, 10);
                    } else {
                        nrBankuOdb = kontoOdb;
                    }

                    miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
                    ulicaOdb = odbiorca.getUlica().trim();
                    ulicaOdb += " " + odbiorca.getNrDomu().trim();
                    ulicaOdb += " / " + odbiorca.getNrLokalu().trim();
                    try {
                        pocztaOdb = odbiorca.getPoczta().trim();

                    } catch (Exception e) {
                        pocztaOdb = "";
                    }
                    try {
                        kodOdb = odbiorca.getKodPocztowy().trim();

                    } catch (Exception e) {
                        kodOdb = "";
                    }

                    if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
                        miejscowoscOps += daneOps.getKodPocztowy().trim();
                    }
                    if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
                        miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
                    }
                    if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
                        ulicaOps = daneOps.getUlica().trim();
                    }
                    if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
                        ulicaOps += " " + daneOps.getNrDomu().trim();
                    }
                    if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {
                        ulicaOps += "/" + daneOps.getNrLokalu().trim();
                    }
                    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
                        nazwaOps = daneOps.getNazwa().trim();
                    }

                    // podzial nazwy zleceniodawcy na wiersze oddzielone znakiem |
                    // dlugosc graniczna 35
                    int ilePipe = 0;
                    String zleceniodawca = "" + znak; // dodaje znak "
                    // Names longer than 35 characters are split into segments separated by "|". A
                    // token that would push the running text over 35 starts a new segment. The
                    // running text is counted without spaces, so a segment may exceed 35
                    // characters when its spaces are included.
                    if (nazwaOps != null && nazwaOps.length() > 35) {
                        st = new StringTokenizer(nazwaOps);
                        String token = null;
                        String newString = "";

                        while (st.hasMoreTokens()) {
                            token = st.nextToken();
                            token = token.trim();

                            // The check adds the token to the current segment before comparing. A
                            // single token over 35 characters still becomes a segment on its own.
                            if (new StringBuilder(newString).append(token).toString().length() > 35) {
                                ilePipe++;
                                zleceniodawca = zleceniodawca.trim();
                                zleceniodawca += "|";
                                zleceniodawca += token + " ";
                                if (st.hasMoreTokens() == false) {
                                    zleceniodawca = zleceniodawca.trim();
                                }

                                newString = "";
                            } else {
                                newString += token;
                                zleceniodawca += token + " ";
                                if (st.hasMoreTokens() == false) {
                                    zleceniodawca = zleceniodawca.trim();
                                }
                            }
                        }
                        zleceniodawca += "|";
                    } else { // krotka nazwa
                        zleceniodawca += nazwaOps + "|";
                    }

                    zleceniodawca += ulicaOps + "|" + miejscowoscOps;
                    int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                    // The payer field is padded to exactly three "|" separators. When a long name
                    // already produced more than three, the loop does not run and nothing is
                    // removed.
                    if (countNumber != 3) {
                        for (int i = 0; i < 3 - countNumber; i++) {
                            zleceniodawca += "|";
                        }
                    }

                    zleceniodawca += znak; // dodaje znak "


                    daneOdb = (odbiorca.getNazwa()).trim();

                    daneOdb += " " + kodOdb.trim();
                    miejscowoscOdb = odbiorca.getMiejscowosc();
                    if (miejscowoscOdb != null && miejscowoscOdb.trim().length() > 0) {
                        daneOdb += " " + miejscowoscOdb.trim();
                    }
                    if (ulicaOdb != null && ulicaOdb.trim().length() > 0) {
                        daneOdb += " " + ulicaOdb.trim();
                    }
                    // Fixed widths pad the values with spaces on the right: 26 for the accounts, 8
                    // for the bank number and 100 for the payee data. Longer values are not cut.
                    String line = String.format("%-26s", kontoOps) + sep
                            + sep
                            + String.format("%-8s", nrBankuOdb) + sep
                            + String.format("%-26s", kontoOdb) + sep
                            + String.format("%-100s", daneOdb) + sep
                            + // kwota z ,=.
                            NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.') + sep
                            + opis1 + " " + opis2 + sep;

                    bw.write(line.getBytes());
                    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                    iloscRek++;

                }
            }
            bw.close();

        } catch (java.io.IOException e) {
            System.out.println(e.getMessage());
        }
    }

	/**
	 * Writes one transfer line per Odbiorca that has a non-empty account number. Recipients
	 * without an account are skipped without being counted, and iloscRek grows by one for each
	 * line written.
	 */
	private void prepareAndrychow2Podmioty(Vector odbiorcy,
			DaneUzytkownika daneOps, int miesiac, int rok, String nazweMiesiaca,
			String string, String numerListy, HashMap map, String opisPodmiot,
			String opisPodmiot2, boolean czyRodzajTytul) {

		String mies = null;
		String platnRodz = null;
		String sep = ";";
		String znak = "\"";
		int odrzucono = 0;
		
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.set(Calendar.MONTH, miesiac - 1);
		
		SimpleDateFormat sdf = new SimpleDateFormat("MMMMMMMM", new Locale("pl"));
		
		StringBuffer buf = new StringBuffer();
		String opis1 = opisPodmiot.trim();
		String opis2 = opisPodmiot2.trim();		
		
		List list = new ArrayList();

		try {

			String katalog = "";

			String miejscowoscOdb = "";
			String ulicaOdb = "";
			String kontoOdb = "";
			String nrBankuOdb = "";
			String pocztaOdb = "";
			String kodOdb = "";
			String daneOdb = "";
			
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String kontoOps = "";
			String nrBankuOps = "";

			Odbiorca odbiorca;
			StringTokenizer st = null;
			for (int x=0; x<odbiorcy.size(); x++) {

				odbiorca = (Odbiorca) odbiorcy.get(x);
				Integer numOsoby = new Integer(100);

				miejscowoscOdb = "";
				ulicaOdb = "";
				kontoOdb = "";
				nrBankuOdb = "";
				pocztaOdb = "";
				kodOdb = "";
				daneOdb = "";
				
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				kontoOps = "";
				nrBankuOps = "";

				if ((daneOps.getNrKonta() != null) && (daneOps.getNrKonta().trim().length() > 0)) {
					kontoOps = clear(daneOps.getNrKonta().trim());
					if (kontoOps.length() >= 10) {
						nrBankuOps = kontoOps.substring(2, 10);
					} else {
						nrBankuOps = kontoOps;
					}
				}
				
				// An empty account after clear means the recipient is skipped entirely.
				kontoOdb = clear(odbiorca.getNrKonta());
				if (kontoOdb.trim().length() != 0) {

					if (kontoOdb.length() >= 10) {
						nrBankuOdb = kontoOdb.substring(2, 10);
					} else {
						nrBankuOdb = kontoOdb;
					}

					// The getters of odbiorca give "" for a missing value. The house and flat
					// numbers are added only when not blank, as in prepareAndrychow2.
					miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
					ulicaOdb = odbiorca.getUlica().trim();
					if (odbiorca.getNrDomu().trim().length() > 0)
						ulicaOdb += " " + odbiorca.getNrDomu().trim();
					if (odbiorca.getNrLokalu().trim().length() > 0)
						ulicaOdb += " / " + odbiorca.getNrLokalu().trim();
					try {
						pocztaOdb = odbiorca.getPoczta().trim();
					} catch (Exception e) {
						pocztaOdb = "";
					}
					try {
						kodOdb = odbiorca.getKodPocztowy().trim();
					} catch (Exception e) {
						kodOdb = "";
					}
					
					if ((daneOps.getKodPocztowy() != null) && (daneOps.getKodPocztowy().trim().length() > 0)) {
						miejscowoscOps = daneOps.getKodPocztowy().trim();
					}					
					if ((daneOps.getMiejscowosc() != null) && (daneOps.getMiejscowosc().trim().length() > 0)) {
						miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
					}
					if ((daneOps.getUlica() != null) && (daneOps.getUlica().trim().length() > 0)) {
						ulicaOps =  daneOps.getUlica().trim();
					}
					if ((daneOps.getNrDomu() != null) && (daneOps.getNrDomu().trim().length() > 0)) {
						ulicaOps += " " + daneOps.getNrDomu().trim();
					}
					if ((daneOps.getNrLokalu() != null) && (daneOps.getNrLokalu().trim().length() > 0)) {
						ulicaOps += "/" + daneOps.getNrLokalu().trim();
					}
					if ((daneOps.getNazwa() != null) && (daneOps.getNazwa().trim().length() > 0)) {
						nazwaOps = daneOps.getNazwa().trim();
					}
					
					int ilePipe = 0;
					String zleceniodawca =znak+""; 
					
					/* KOD ponizej tokenizuje nazwe zakladu i dzieli ja separatorem "|" co 35 znakow */
					if(nazwaOps !=null && nazwaOps.length()>35){
						st = new StringTokenizer(nazwaOps);
						String token = null;
						String newString = "";
						while (st.hasMoreTokens()) {
							token = st.nextToken();
							token = token.trim();
						
							if (newString.concat(token).length() > 35) {
								ilePipe++;
								zleceniodawca = zleceniodawca.trim();
								zleceniodawca = zleceniodawca.concat("|");
								zleceniodawca = zleceniodawca.concat(token + " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
								newString = "";
							} else {								
								newString = newString.concat(token);
								zleceniodawca = zleceniodawca.concat(token + " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
							}
						}
						zleceniodawca = zleceniodawca.concat("|");
					}
					else{
						zleceniodawca= zleceniodawca.concat(nazwaOps).concat("|");
					}
					zleceniodawca  = zleceniodawca.concat(ulicaOps).concat("|").concat(miejscowoscOps);
					// dopelnia brakujace separatory "|" do trzech
					int countNumber = StringUtils.countMatches(zleceniodawca, "|");		
					// As in the single-entity export, the sender field is padded up to three "|"
					// separators, and a count above three is left unchanged.
					if (countNumber != 3) {
						for (int i = 0; i < (3 - countNumber); i++) {
							zleceniodawca = zleceniodawca.concat("|");
						}
					}
					zleceniodawca += znak; 
				
				
					daneOdb = odbiorca.getNazwa().trim();
					daneOdb += " " + kodOdb.trim();
					// This replaces the town built above with the untrimmed value, so the line
					// below uses this value as it is.
					miejscowoscOdb = odbiorca.getMiejscowosc();
					
					if ((miejscowoscOdb != null) && (miejscowoscOdb.trim().length() > 0)) {
						daneOdb += " " + miejscowoscOdb.trim();
					}

					if ((ulicaOdb != null) && (ulicaOdb.trim().length() > 0)) {
						daneOdb += " " + ulicaOdb.trim();
					}
					
					// The written line uses a semicolon-separated layout carrying the sender
					// account, name parts, address, the recipient account, the amount with a dot
					// decimal mark, and both descriptions. The line held in buf is built but not
					// written.
					String line = String.format("%-26s", kontoOps) + sep + "referencje" + sep + odbiorca.nazwisko + sep + odbiorca.imie +
							sep + kodOdb + " " + miejscowoscOdb + sep + ulicaOdb + sep +
							String.format("%-26s", kontoOdb)	+ sep + NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.')+ sep + sep +
							opis1 + sep + opis2 + sep + sep + sep;
					
					buf = new StringBuffer();
					buf.append(String.format("%-26s", kontoOps) + sep + sep + String.format("%-8s", nrBankuOdb) + sep + String.format("%-26s", kontoOdb)
							+ sep + String.format("%-100s", daneOdb) + sep +  				
							NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.') + sep + opis1 + " "
							+opis2 + sep);				
					
					// Each record ends with the Windows line ending from ConstantStandard.
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS
							.getBytes());
					iloscRek++;

				}
			}
		
			bw.close();

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}

	}

	private void prepareAndrychow(Vector wektor, DaneUzytkownika daneOps,
			int miesiac, int rok, String nazweMiesiaca, String string,
			String numerListy, HashMap map, boolean czyRodzajTytul,
			boolean czyImieNazwiskoWTytule) {

		String mies = null;
		String platnRodz = null;
		String sep = ";";
		String znak = "\"";
		int odrzucono = 0;

		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.set(Calendar.MONTH, miesiac - 1);

		SimpleDateFormat sdf = new SimpleDateFormat("MMMMMMMM",
				new Locale("pl"));

		StringBuffer buf = new StringBuffer();
		List list = new ArrayList();

		try {

			String katalog = "";
			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";

			String kontoKli = "";
			String nrBankuKli = "";
			String pocztaKli = "";
			String kodKli = "";

			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";

			String kontoOps = "";
			String nrBankuOps = "";

			HashMap rekord;
			Iterator iter = wektor.iterator();
			StringTokenizer st = null;
			int ileWierszy = wektor.size();
			for (int x = 0; x < wektor.size(); x++) {
				rekord = (HashMap) wektor.get(x);
				HashMap poz = (HashMap) wektor.get(x);
				double wartosc;

				// Only a positive kwotaSumaDouble minus naleznosc is paid out, tested on the total
				// of the group, as a later merged record can still lower it, for example 300-100
				// plus 50-120 gives 130.
				int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
				double wpoz = Listy.netto(wektor, x, koniecGrupy);
				if (wpoz > 0) {
					
					wartosc = ((Double) rekord.get("kwotaSumaDouble"));
					double naleznosc = ((Double) rekord.get("naleznosc"));
					double wynik = ((Double) rekord.get("kwotaSumaDouble")) -
					((Double) rekord.get("naleznosc"));
					int ilosc = 0;
					String numerKlientaDec = (String) rekord.get("osobaDecId");
					String numerKlientaHar = (String) rekord.get("osobaHarId");
					String numerKlientaSwi = (String) rekord
							.get("ossw.id_osoby");
					String numerPodmiotu = (String) rekord.get("podmiot.id");
					// dopoki id jest takie samo dodawaj wiersze
					for (int j = x + 1; j < wektor.size(); j++) {
						if (ListaAction.porownaj(numerKlientaDec,
								numerPodmiotu, (Map) wektor.get(j))) {
							Map map2 = (Map) wektor.get(j);
							wartosc = wartosc
									+ ((Double) map2.get("kwotaSumaDouble"));
							naleznosc = naleznosc
									+ ((Double) map2.get("naleznosc"));
							// wynik is the group's net amount to transfer, while wartosc and
							// naleznosc keep gross running sums that are not written to the line.
							wynik = wynik
									+ ((Double) map2.get("kwotaSumaDouble"))
									- ((Double) map2.get("naleznosc"));
							// Moving x to the last merged index makes the outer loop resume after
							// the group. Each merged record is therefore written once, inside its
							// group's total.
							x = j;
							ilosc++;
						} else {
							break;
						}
					}

					Integer numOsoby = new Integer(100);

					miejscowosc = "";
					ulica = "";
					imie = "";
					nazwisko = "";

					kontoKli = "";
					nrBankuKli = "";
					pocztaKli = "";
					miejscowoscOps = "";
					ulicaOps = "";
					nazwaOps = "";

					kontoOps = "";
					nrBankuOps = "";

					kodKli = "";

					if ((daneOps.getNrKonta() != null)
							&& (daneOps.getNrKonta().trim().length() > 0)) {
						kontoOps = clear(daneOps.getNrKonta().trim());
						if (kontoOps.length() >= 10) {
							nrBankuOps = kontoOps.substring(2, 10);
						} else {
							nrBankuOps = kontoOps;
						}
					}

					// The recipient account comes from the first non-empty value among
					// konto_indywidualne, osobaDec.nr_konta and os.nr_konta. If all three are
					// empty the record is counted in odrzucono and skipped, and no line is written
					// for it.
					if ((poz.get("konto_indywidualne") != null)
							&& (((String) poz.get("konto_indywidualne"))
									.length() > 0)) {
						kontoKli = clear((String) poz.get("konto_indywidualne"));
					} else if ((poz.get("osobaDec.nr_konta") != null)
							&& (((String) poz.get("osobaDec.nr_konta"))
									.length() > 0)) {
						kontoKli = clear((String) poz.get("osobaDec.nr_konta"));
					} else if ((poz.get("os.nr_konta") != null)
							&& (((String) poz.get("os.nr_konta")).length() > 0)) {
						kontoKli = clear((String) poz.get("os.nr_konta"));
					} else {
						odrzucono++;
						continue;
					}

					// The eight characters after the first two digits of the cleaned account are
					// used as the bank number. Accounts shorter than 10 characters are used whole,
					// so substring never goes out of range.
					if (kontoKli.length() >= 10) {
						nrBankuKli = kontoKli.substring(2, 10);
					} else {
						nrBankuKli = kontoKli;
					}

					if ((poz.get("osobaDec.miejscowosc") != null)
							&& (((String) poz.get("osobaDec.miejscowosc"))
									.trim().length() > 0)) {
						miejscowosc += " "
								+ ((String) poz.get("osobaDec.miejscowosc"))
										.trim();
					}
					if ((poz.get("osobaDec.ulica") != null)
							&& (((String) poz.get("osobaDec.ulica")).trim()
									.length() > 0)) {
						ulica = ((String) poz.get("osobaDec.ulica")).trim();
					}
					if ((poz.get("osobaDec.nr_domu") != null)
							&& (((String) poz.get("osobaDec.nr_domu")).trim()
									.length() > 0)) {
						ulica += " "
								+ ((String) poz.get("osobaDec.nr_domu")).trim();
					}
					if ((poz.get("osobaDec.nr_lokalu") != null)
							&& (((String) poz.get("osobaDec.nr_lokalu")).trim()
									.length() > 0)) {
						ulica += " / "
								+ ((String) poz.get("osobaDec.nr_lokalu"))
										.trim();
					}

					if ((poz.get("osobaDec.imie") != null)
							&& (((String) poz.get("osobaDec.imie")).trim()
									.length() > 0)) {
						imie = ((String) poz.get("osobaDec.imie")).trim();
					}
					if ((poz.get("osobaDec.nazwisko") != null)
							&& (((String) poz.get("osobaDec.nazwisko")).trim()
									.length() > 0)) {
						nazwisko = ((String) poz.get("osobaDec.nazwisko"))
								.trim();
					}
					try {
						pocztaKli = poz.get("osobaDec.poczta").toString()
								.trim();
					} catch (Exception e) {
						pocztaKli = "";
					}
					try {
						kodKli = poz.get("osobaDec.kod_pocztowy").toString()
								.trim();
					} catch (Exception e) {
						kodKli = "";
					}

					if ((daneOps.getKodPocztowy() != null)
							&& (daneOps.getKodPocztowy().trim().length() > 0)) {
						miejscowoscOps = daneOps.getKodPocztowy().trim();
					}
					if ((daneOps.getMiejscowosc() != null)
							&& (daneOps.getMiejscowosc().trim().length() > 0)) {
						miejscowoscOps += " "
								+ daneOps.getMiejscowosc().trim();
					}
					if ((daneOps.getUlica() != null)
							&& (daneOps.getUlica().trim().length() > 0)) {
						ulicaOps = daneOps.getUlica().trim();
					}
					if ((daneOps.getNrDomu() != null)
							&& (daneOps.getNrDomu().trim().length() > 0)) {
						ulicaOps += " " + daneOps.getNrDomu().trim();
					}

					if ((daneOps.getNrLokalu() != null)
							&& (daneOps.getNrLokalu().trim().length() > 0)) {
						ulicaOps += "/" + daneOps.getNrLokalu().trim();
					}
					if ((daneOps.getNazwa() != null)
							&& (daneOps.getNazwa().trim().length() > 0)) {
						nazwaOps = daneOps.getNazwa().trim();
					}

					int ilePipe = 0;
					String zleceniodawca = znak + "";
					/* KOD ponizej tokenizuje nazwe zakladu */
					if (nazwaOps != null && nazwaOps.length() > 35) {
						st = new StringTokenizer(nazwaOps);
						String token = null;
						String newString = "";
						while (st.hasMoreTokens()) {
							token = st.nextToken();
							token = token.trim();
							if (newString.concat(token).length() > 35) {
								ilePipe++;
								zleceniodawca = zleceniodawca.trim();
								zleceniodawca = zleceniodawca.concat("|");
								zleceniodawca = zleceniodawca.concat(token
										+ " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
								newString = "";
							} else {
								newString = newString.concat(token);
								zleceniodawca = zleceniodawca.concat(token
										+ " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
							}
						}
						zleceniodawca = zleceniodawca.concat("|");
					} else {

						zleceniodawca = zleceniodawca.concat(nazwaOps)
								.concat("|");
					}
					zleceniodawca = zleceniodawca.concat(ulicaOps).concat("|")
							.concat(miejscowoscOps);

					// The sender field is padded with extra "|" until it holds three separators.
					// If the name split produced more than three, nothing is removed.
					int countNumber = StringUtils.countMatches(zleceniodawca,
							"|"); // ta funkcja sprawdza ilosc wystapien pipa
									// i dodaje brakujace
					if (countNumber != 3) {
						for (int i = 0; i < 3 - countNumber; i++) {
							zleceniodawca = zleceniodawca.concat("|");
						}
					}
					zleceniodawca += znak;

					String daneKli = "";
					if (imie != null) {
						daneKli = imie;
					}

					if ((nazwisko != null) && (nazwisko.trim().length() > 0)) {
						daneKli += " " + nazwisko.trim();
					}
					if ((kodKli != null) && (kodKli.length() > 0)) {
						daneKli += " " + kodKli.trim();
					}

					if ((miejscowosc != null)
							&& (miejscowosc.trim().length() > 0)) {
						daneKli += " " + miejscowosc.trim();
					}

					if ((ulica != null) && (ulica.trim().length() > 0)) {
						daneKli += " " + ulica.trim();
					}

					String tytul = "";
					if (czyImieNazwiskoWTytule) {
						tytul += imie + " " + nazwisko;
					}

					// Each line has fixed-width fields: the sender and recipient accounts are
					// padded to 26 characters, the bank number to 8 and the recipient data to 100.
					// The amount uses a dot as the decimal mark. The title names the month from c
					// in Polish, plus the first and last name when czyImieNazwiskoWTytule is set.
					String line = String.format("%-26s", kontoOps) + sep + sep
							+ String.format("%-8s", nrBankuKli) + sep
							+ String.format("%-26s", kontoKli) + sep
							+ String.format("%-100s", daneKli) + sep
							+ NumberUtils.getProperPolishDouble(wynik).replace(
									',', '.')
							+ sep + "wyp\u0142ata za " + sdf.format(c.getTime())
							+ " " + tytul + sep;

					// getBytes uses the platform default charset, so the bytes written for Polish
					// letters depend on the JVM settings.
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS
							.getBytes());
					iloscRek++;
				} else {
					// Groups whose net amount is zero or negative are counted as rejected instead
					// of being written.
					odrzucono++; // Dzieki temu nie drukuje ujemnych wartosci
					x = koniecGrupy;
				}

			}
			// The buffer is closed after the last record. Closing a ByteArrayOutputStream has no
			// effect, so bw can still be written to and read afterwards.
			bw.close();

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}

	}

	/**
	 * Writes one semicolon-separated line per payee into bw, each ending with a Windows line
	 * break, and closes bw at the end. Consecutive records of the same person and entity are
	 * merged, so wektor must arrive sorted by that pair or one payee gets several lines.
	 */
	@SuppressWarnings("unchecked")
	private void prepareAndrychow2(Vector wektor, DaneUzytkownika daneOps,
			int miesiac, int rok, String nazweMiesiaca, String string, String numerListy,HashMap map,boolean czyRodzajTytul) {
		String mies = null;
		String platnRodz= null;
		String sep = ";";
		String znak = "\"";
		int odrzucono = 0;
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.set(Calendar.MONTH, miesiac-1);
		SimpleDateFormat sdf = new SimpleDateFormat("MMMMMMMM",new Locale("pl"));   



		StringBuffer sb = new StringBuffer();
		ArrayList<String> identyfikatoryParametrow = new ArrayList<String>();
		try {
			String katalog = "";
			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String pocztaKli = "";
			String kodKli = "";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
		
			wektor.iterator();

			StringTokenizer st = null;
			int rozmiar = wektor.size();
			for (int x = 0;x<wektor.size();x++) {
				HashMap rekord = (HashMap) wektor.get(x);
				
				HashMap poz = (HashMap) wektor.get(x);
				double wartosc = (Double) rekord.get("kwotaSumaDouble");
				double naleznosc = (Double) rekord.get("naleznosc");
				double wynik = ((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc"));
				int ilosc = 0;
				
				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerKlientaHar = (String) rekord.get("osobaHarId");
				String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
				String numerPodmiotu = (String) rekord.get("podmiot.id");
				
				// kolejne pozycje tej samej osoby i podmiotu sumowane w jeden przelew
				for (int j = x+1;(j < wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map) wektor.get(j)));j++) {
					Map map2 = (Map) wektor.get(j);
					
					wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
					naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
					wynik = wynik+((Double) map2.get("kwotaSumaDouble")).doubleValue()-((Double) map2.get("naleznosc")).doubleValue();
					x=j;
					ilosc++;
				}
				// The group is checked once summed. A non-positive or NaN total skips it and counts
				// it in odrzucono.
				if(!(wynik > 0)) {
					odrzucono++;
					continue;
				}
				
				new Integer(100);
				
				// These fields are reset for every payee so that values from the previous line do
				// not leak into this one.
				miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
				kontoKli = "";
				nrBankuKli = "";
				pocztaKli = "";
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				kontoOps = "";
				nrBankuOps = "";
				kodKli = "";
				
				// nrBankuOps is the eight characters at index 2 to 9 of the cleaned account. For
				// example "12345678901234567890123456" gives "34567890". A value shorter than 10
				// characters is used whole.
				if (daneOps.getNrKonta() != null &&
						!daneOps.getNrKonta().trim().equals("") &&
						daneOps.getNrKonta().trim().length() > 0
						) {
					kontoOps = clear(daneOps.getNrKonta().trim());
					
					if (kontoOps.length() >= 10) {
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
				} 

				// The payee account is taken from the first non-empty of konto_indywidualne,
				// osobaDec.nr_konta and os.nr_konta. If all are empty, the whole merged group is
				// dropped after its amounts were summed.
				if (poz.get("konto_indywidualne") != null &&
						!((String) poz.get("konto_indywidualne")).equals("") &&
						((String) poz.get("konto_indywidualne")).length() > 0
						) {
					kontoKli = clear((String) poz.get("konto_indywidualne"));
				} else {
					if (poz.get("osobaDec.nr_konta") != null &&
							!((String) poz.get("osobaDec.nr_konta")).equals("") &&
							((String) poz.get("osobaDec.nr_konta")).length() > 0
							) {
						kontoKli = clear((String) poz.get("osobaDec.nr_konta"));
					} else {
						if (poz.get("os.nr_konta") != null &&
								!((String) poz.get("os.nr_konta")).equals("") &&
								((String) poz.get("os.nr_konta")).length() > 0
								) {
							kontoKli = clear((String) poz.get("os.nr_konta"));
						} else {
							odrzucono++;
							continue;
						}
					}
				}
				
				if (kontoKli.length() >= 10) {
					nrBankuKli = kontoKli.substring(2,10);
				} else {
					nrBankuKli = kontoKli;
				}
				
				if (poz.get("osobaDec.miejscowosc") != null &&
						!((String) poz.get("osobaDec.miejscowosc")).trim().equals("") &&
						((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0
						) {
					// The leading space is removed later, when the value is trimmed into daneKli.
					miejscowosc += " "+((String) poz.get("osobaDec.miejscowosc")).trim();
				}
				if (poz.get("osobaDec.ulica") != null &&				
						!((String) poz.get("osobaDec.ulica")).trim().equals("") &&
						((String) poz.get("osobaDec.ulica")).trim().length() > 0
						) {
					ulica = ((String) poz.get("osobaDec.ulica")).trim();
				}
				if (poz.get("osobaDec.nr_domu") != null &&
						!((String) poz.get("osobaDec.nr_domu")).trim().equals("") &&
						((String) poz.get("osobaDec.nr_domu")).trim().length() > 0 

						) {
					ulica += " "+((String) poz.get("osobaDec.nr_domu")).trim();
				}
				if (poz.get("osobaDec.nr_lokalu") != null &&
						!((String) poz.get("osobaDec.nr_lokalu")).trim().equals("") &&
						((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0 

						) {
					ulica += " / "+((String) poz.get("osobaDec.nr_lokalu")).trim();
				}				
				
				if (poz.get("osobaDec.imie") != null &&
						!((String) poz.get("osobaDec.imie")).trim().equals("") &&
						((String) poz.get("osobaDec.imie")).trim().length() > 0
						) {
					imie = ((String) poz.get("osobaDec.imie")).trim();
				}	

				if (poz.get("osobaDec.nazwisko") != null &&
						!((String) poz.get("osobaDec.nazwisko")).trim().equals("") &&
						((String) poz.get("osobaDec.nazwisko")).trim().length() > 0
						) {
					nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
				}
				
				// A missing key makes toString throw on null, and the catch turns that into an
				// empty string. The same applies to the postal code below.
				try {
					pocztaKli = poz.get("osobaDec.poczta").toString().trim();
				} catch (Exception e) {
					pocztaKli = "";
				}
				
				try {
					kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception e) {
					kodKli = "";
				}
				
				
				if (daneOps.getKodPocztowy() != null &&
						!daneOps.getKodPocztowy().trim().equals("") &&
						daneOps.getKodPocztowy().trim().length() > 0
						) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
					
				}
				if (daneOps.getMiejscowosc() != null &&
						!daneOps.getMiejscowosc().trim().equals("") &&
						daneOps.getMiejscowosc().trim().length() > 0
						) {
					miejscowoscOps += " "+daneOps.getMiejscowosc().trim();
				}
				if (daneOps.getUlica() != null &&
						!daneOps.getUlica().trim().equals("") &&
						daneOps.getUlica().trim().length() > 0
						) {
					ulicaOps = daneOps.getUlica().trim();
				}
				if (daneOps.getNrDomu() != null &&
						!daneOps.getNrDomu().trim().equals("") &&
						daneOps.getNrDomu().trim().length() > 0 

						) {
					ulicaOps += " "+daneOps.getNrDomu().trim();
				}
				if (daneOps.getNrLokalu() != null &&
						!daneOps.getNrLokalu().trim().equals("") &&
						daneOps.getNrLokalu().trim().length() > 0 

						) {
					ulicaOps += "/"+daneOps.getNrLokalu().trim();
				}
				if (daneOps.getNazwa() != null &&
						!daneOps.getNazwa().trim().equals("") &&
						daneOps.getNazwa().trim().length() > 0
						) {
					nazwaOps = daneOps.getNazwa().trim();
				}	
				
				
				int ilePipe = 0;
				
				// nazwa zleceniodawcy dzielona na linie po najwyzej 35 znakow, oddzielone "|"
				String zleceniodawca = znak;
				if(nazwaOps != null && nazwaOps.length() > 35){
					st  = new StringTokenizer(nazwaOps);
					String token = null;
					String newString = "";
					while(st.hasMoreTokens()){
						token = st.nextToken();
						token = token.trim();
						if((newString+token).length()<36){
							newString += token;
							zleceniodawca += token+" ";
							if(!st.hasMoreTokens()){
								zleceniodawca = zleceniodawca.trim();
							} 
						} else {
							ilePipe++;
							zleceniodawca = zleceniodawca.trim();
							zleceniodawca += "|";
							zleceniodawca += token + " ";
							if(!st.hasMoreTokens()){
								zleceniodawca = zleceniodawca.trim();
							} 
							newString = "";
						}
					}
					zleceniodawca +="|";
				} else {
					zleceniodawca += nazwaOps+"|";
				} 
				zleceniodawca += ulicaOps+"|";
				zleceniodawca += miejscowoscOps;
				// The ordering party field is padded with "|" up to three separators. When
				// wrapping already produced more than three, the loop adds nothing and the extra
				// separators stay.
				int countNumber = StringUtils.countMatches(zleceniodawca, "|");
				if(countNumber != 3){
					for(int i = 0;i < 3-countNumber;i++){
						zleceniodawca += "|";
					}
				}
				zleceniodawca += znak;
				String daneKli ="";
				
				
				if (imie != null) {
					daneKli = imie;
				}
				
				
				if (nazwisko != null && !nazwisko.trim().equals("")
						) {
					daneKli += " "+nazwisko.trim();
				}
				if (kodKli != null && kodKli.length() > 0
						) {
					daneKli += " "+kodKli.trim();
				}
				if (miejscowosc != null &&
						!miejscowosc.trim().equals("")
						) {
					daneKli +=  " "+miejscowosc.trim();
				}
				if (ulica != null &&
						!ulica.trim().equals("")
						) {
					daneKli += " "+ulica.trim();
				} 
				
				
				// %-26s only pads with spaces. Longer values are written in full, so the width is
				// a minimum, not a fixed size.
				sb.append(String.format("%-26s", kontoOps));
				sb.append(sep);
				sb.append(sep);
				sb.append(String.format("%-8s", nrBankuKli));
				sb.append(sep);
				sb.append(String.format("%-26s", kontoKli));
				sb.append(sep);

				sb.append(String.format("%-100s",daneKli));
				sb.append(sep);
				
					
				// The amount is formatted the Polish way and its decimal comma is turned into a
				// dot, so it cannot be mistaken for a field separator.
				sb.append(NumberUtils.getProperPolishDouble(wynik).replace(',', '.'));
				
				sb.append(sep);
				// The month name comes from today's date with only the month replaced. The year
				// passed in as rok is not used, and Calendar stays lenient about the day of month.
				sb.append("wypłata za "+sdf.format(c.getTime()));
				sb.append(sep);
				
		

				// This line, not sb, is what gets written to bw. Its field order is: ordering
				// account, the literal "referencje", surname, first name, postal code with town,
				// street, payee account, amount, then the title with empty fields around it.
				String line = "";
				line += String.format("%-26s", kontoOps);
				line += sep;
				line += "referencje";
				line += sep;
				line += nazwisko;
				line += sep;
				line += imie;
				line += sep;
				line += kodKli+" "+miejscowosc; 
				line += sep;
				line += ulica;
				line += sep;
				line += String.format("%-26s", kontoKli);
				line += sep;
				line += NumberUtils.getProperPolishDouble(wynik).replace(',', '.');
				line += sep;
				line += sep;
				line += "wypłata za "+sdf.format(c.getTime());
				line += sep;
				line += sep;
				line += sep;
				
				
				// getBytes uses the platform default charset, so the Polish characters in the file
				// depend on the JVM setting.
				bw.write(line.getBytes());
				bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());

				iloscRek++;
			}
			bw.close();

		} catch (IOException e) {
			System.out.println(e.getMessage());
		} 
	}

	/**
	 * Builds przexell.xls under the transfer path, in a subdirectory named after today's date,
	 * with one row per merged payee after a header row. That directory must already exist,
	 * otherwise opening the stream fails with an IOException that is only printed.
	 */
	@SuppressWarnings("unchecked")
	private void preparePocztaXSL(Vector wektor, DaneUzytkownika daneOps,
			int rok, String nazweMiesiaca,String string,HashMap map) {

		int odrzucono = 0;


		FileOutputStream fos = null;

		try {
			PomostPaths pp = PomostPaths.getInstance();
			String fileN = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + "przexell.xls";

			fos = new FileOutputStream(fileN);

			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String pocztaKli = "";
			String kodKli = "";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";

			HSSFWorkbook wb = new HSSFWorkbook();
			HSSFSheet sheet = wb.createSheet("export");
			HSSFRow row = sheet.createRow(0);
			HSSFCell cell = row.createCell((short) 0);
			cell.setCellValue("Nadawca");
			cell = row.createCell((short) 1);
			cell.setCellValue("Adresat");
			cell = row.createCell((short) 2);
			cell.setCellValue("Ulica");
			cell = row.createCell((short) 3);
			cell.setCellValue("Kod");
			cell = row.createCell((short) 4);
			cell.setCellValue("Miasto");
			cell = row.createCell((short) 5);
			cell.setCellValue("Kwota");
			cell = row.createCell((short) 6);
			cell.setCellValue("Tytulem");

			String nazwaListy = null;
			
			int rowNum = 1;

			for (int x = 0;x<wektor.size();x++) {

				// The row is created before the skip check. rowNum grows only when a row is
				// filled, so a skipped record's index is reused by the next one.
				row = sheet.createRow(rowNum);
			
				
				HashMap rekord = (HashMap) wektor.get(x);
				
				HashMap poz = (HashMap) wektor.get(x);

				// The title cell shows the list name of the group's first record.
				nazwaListy = (String) rekord.get("nazwa_listy");

				double wartosc = (Double) rekord.get("kwotaSumaDouble");
				double naleznosc = (Double) rekord.get("naleznosc");
				double wynik = ((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc"));

				int ilosc = 0;
				String numerKlientaDec = (String) rekord.get("osobaDecId");
				
				String numerPodmiotu = (String) rekord.get("podmiot.id");
				for (int j = x+1;(j <wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map) wektor.get(j)));j++) {
					Map map2 = (Map) wektor.get(j);
				
					wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
					naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
					wynik = wynik+((Double) map2.get("kwotaSumaDouble")).doubleValue()-((Double) map2.get("naleznosc")).doubleValue();
					x=j;
					ilosc++;
				}				
				// the sign is tested on the summed group
				if(!(wynik > 0)) {
					odrzucono++;
					continue;
				}
				
				
				miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
				pocztaKli = "";
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				kodKli = "";
				
				if (poz.get("osobaDec.miejscowosc") != null &&
						!((String) poz.get("osobaDec.miejscowosc")).trim().equals("") &&
						((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0
						) {
					miejscowosc += " "+((String) poz.get("osobaDec.miejscowosc")).trim();
				}
				if (poz.get("osobaDec.ulica") != null &&				
						!((String) poz.get("osobaDec.ulica")).trim().equals("") &&
						((String) poz.get("osobaDec.ulica")).trim().length() > 0
						) {
					ulica = ((String) poz.get("osobaDec.ulica")).trim();
				}
				if (poz.get("osobaDec.nr_domu") != null &&
						!((String) poz.get("osobaDec.nr_domu")).trim().equals("") &&
						((String) poz.get("osobaDec.nr_domu")).trim().length() > 0 

						) {
					ulica += " "+((String) poz.get("osobaDec.nr_domu")).trim();
				}
				if (poz.get("osobaDec.nr_lokalu") != null &&
						!((String) poz.get("osobaDec.nr_lokalu")).trim().equals("") &&
						((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0 

						) {
					ulica += "/"+((String) poz.get("osobaDec.nr_lokalu")).trim();
				}				

				if (poz.get("osobaDec.imie") != null &&
						!((String) poz.get("osobaDec.imie")).trim().equals("") &&
						((String) poz.get("osobaDec.imie")).trim().length() > 0
						) {
					imie = ((String) poz.get("osobaDec.imie")).trim();
				}	

				if (poz.get("osobaDec.nazwisko") != null &&
						!((String) poz.get("osobaDec.nazwisko")).trim().equals("") &&
						((String) poz.get("osobaDec.nazwisko")).trim().length() > 0
						) {
					nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
				}

				try {
					pocztaKli = poz.get("osobaDec.poczta").toString().trim();
				} catch (Exception e) {
					pocztaKli = "";
				}

				try {
					kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception e) {
					kodKli = "";
				}


				if (daneOps.getKodPocztowy() != null &&
						!daneOps.getKodPocztowy().trim().equals("") &&
						daneOps.getKodPocztowy().trim().length() > 0
						) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}
				if (daneOps.getMiejscowosc() != null &&
						!daneOps.getMiejscowosc().trim().equals("") &&
						daneOps.getMiejscowosc().trim().length() > 0
						) {
					miejscowoscOps += " "+daneOps.getMiejscowosc().trim();
				}
				if (daneOps.getUlica() != null &&
						!daneOps.getUlica().trim().equals("") &&
						daneOps.getUlica().trim().length() > 0
						) {
					ulicaOps = daneOps.getUlica().trim();
				}
				if (daneOps.getNrDomu() != null &&
						!daneOps.getNrDomu().trim().equals("") &&
						daneOps.getNrDomu().trim().length() > 0 

						) {
					ulicaOps += " "+daneOps.getNrDomu().trim();
				}
				if (daneOps.getNrLokalu() != null &&
						!daneOps.getNrLokalu().trim().equals("") &&
						daneOps.getNrLokalu().trim().length() > 0 

						) {
					ulicaOps += "/"+daneOps.getNrLokalu().trim();
				}
				if (daneOps.getNazwa() != null &&
						!daneOps.getNazwa().trim().equals("") &&
						daneOps.getNazwa().trim().length() > 0
						) {
					nazwaOps = daneOps.getNazwa().trim();
				}	

				
				cell = row.createCell((short) 0);
				// Text cells are written as Unicode by POI, so Polish characters survive in the
				// HSSF file.
				cell.setCellValue(
						nazwaOps+" "+
						ulicaOps+" "+
						miejscowoscOps
						);
				cell = row.createCell((short) 1);
				cell.setCellValue(
						imie+" "+nazwisko
						);
				
				cell = row.createCell((short) 2);
				cell.setCellValue(
						ulica
						);
				
				cell = row.createCell((short) 3);
				cell.setCellValue(
						kodKli
						);
				// The "Miasto" column receives the post office name, not the town.
				cell = row.createCell((short) 4);
				cell.setCellValue(
						pocztaKli
						);
				
		
				// The amount is stored as a numeric cell without the Polish decimal formatting
				// used in the text export.
				cell = row.createCell((short) 5);
				cell.setCellValue(
						wynik
						);
				
				cell = row.createCell((short) 6);
				cell.setCellValue(
						nazwaListy
						);
				iloscRek++;
				rowNum++;
			}
	
			wb.write(fos);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed in finally, so it is also released when building or writing the
			// workbook throws an IOException.
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		
	}

	private void prepareZgierz(Vector wektor, DaneUzytkownika daneOps, int rok, String nazweMiesiaca,  String string, HashMap map, boolean czyRodzajTytul) throws IOException {
		PlikiZgierz.prepareZgierz(this.bw, wektor);
	}

	/**
	 * Writes one comma-separated line per recipient that has an account number. Text fields are
	 * wrapped in double quotes, and the line ends with a Windows line ending. Recipients whose
	 * account number is empty after clear() are skipped and are not counted in iloscRek. The
	 * recipient's getters are trimmed without null checks, so a recipient with a null address
	 * field throws out of the loop. Only IOException is caught.
	 */
	private void prepareProOfficePodmioty(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String nazweMiesiaca,  String string, HashMap map, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		
		String mies=null;
		String platnRodz=null;
		
		String sep = ",", znak = "\"";
		
		int odrzucono = 0;
		
		opisPodmiot = opisPodmiot.trim();
		opisPodmiot2 = opisPodmiot2.trim();
		
		new ArrayList<>();
		
		try {
			
			
			System.out.println("zapisuje");
			
			String katalog = "";
			StringBuilder line;
			
			String nazwaOps=null;
			String nazwaOdb=null;
			String kontoOdb=null;
			String nrBankuOdb=null;
			String pocztaOdb=null;
			String kodOdb=null;
			String miejscowoscOdb=null;
			String ulicaOdb=null;
			
			String miejscowoscOps=null;
			String ulicaOps=null;
			String kontoOps=null;
			String nrBankuOps = null;
			
			for(int i=0;i<odbiorcy.size();i++){
			
				Odbiorca odbiorca = (Odbiorca) odbiorcy.get(i);
				Integer mnoznik = new Integer(100);

				nazwaOdb = "";
				kontoOdb= "";
				nrBankuOdb = "";
				pocztaOdb = "";
				miejscowoscOdb = "";
				ulicaOdb = "";
				
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				
				kontoOps = "";
				nrBankuOps = "";
				kodOdb = "";
				
				// The sender's data is the same for every recipient but is rebuilt on each pass.
				// This is because all the fields are reset to empty at the top of the loop.
				if ( daneOps.getNrKonta()!=null && daneOps.getNrKonta().trim().length() > 0 ) {

					kontoOps = clear( daneOps.getNrKonta().trim() );

					if( kontoOps.length() >= 10 ) { 
						// Characters 3 to 10 of the account number are used as the bank number.
						// For example, from an account number starting 12 1020 5558, the bank
						// number is 10205558. Account numbers shorter than 10 characters are used
						// whole.
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
					
				}

				kontoOdb = clear( odbiorca.getNrKonta() );
			
				// odbiorca bez numeru konta jest pomijany
				if(	kontoOdb.trim().length()==0 ){
					continue;
				}

				//BRAKUJE SPRAWDZENIA: czy stringi nie maja znaków sep i zamiana na spacje!
				
				if(kontoOdb.length()>= 10){
					nrBankuOdb = kontoOdb.substring(2,10);
				}else{
					nrBankuOdb = kontoOdb;
				}
				
				miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
				ulicaOdb = odbiorca.getUlica().trim();
				ulicaOdb += " " + odbiorca.getNrDomu().trim();
				ulicaOdb += " " + odbiorca.getNrLokalu().trim();
																
				nazwaOdb = " " +odbiorca.getNazwa().trim();
				
				pocztaOdb = odbiorca.getPoczta().trim();
				kodOdb = odbiorca.getKodPocztowy().trim();
				
				if(daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0){
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}	
				if(daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0){
					miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
				}	
				if(daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0){
					ulicaOps = daneOps.getUlica().trim();
				}	
				if(daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0){
					ulicaOps += " " + daneOps.getNrDomu().trim();
				}	
				if(daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0){
					ulicaOps += " " + daneOps.getNrLokalu().trim();
				}	
				if(daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0){
					nazwaOps = daneOps.getNazwa().trim();
				}	
				
				double wynik = new Double(odbiorca.getKwota());
				
				line = new StringBuilder();
				line.append("110").append(sep);
				line.append(DateUtils.getActualDate().replaceAll("-","")).append(sep);
				
				// kwota w groszach
				line.append(new Double (NumberUtils.round(mnoznik * wynik)).intValue()).append(sep );
				
				line.append(nrBankuOps).append(sep);
	            
				line.append(0).append(sep);	
				
				// The field order is fixed: record type 110, date as yyyyMMdd with the dashes
				// removed, amount, sender bank, 0, sender account, recipient account, sender name
				// and address, recipient name and address, 0, recipient bank, description, two
				// empty fields, and "51". Reordering these lines changes the file layout.
				line.append(znak).append(kontoOps).append(znak).append(sep); 				//   nr rachunku dłużnika
				line.append(znak).append(kontoOdb).append(znak).append(sep);	//	   nr rachunku wierzyciela
				
				//dluznik
				line.append(znak).append(nazwaOps + "| |"	+ ulicaOps + "|" + miejscowoscOps + "|").append(znak).append(sep);
				//wierzyciel
				line.append(znak).append(nazwaOdb + "|  |"	+ ulicaOdb + "|" + miejscowoscOdb + " ").append(znak).append(sep);
				
				line.append(0).append(sep);
				line.append(nrBankuOdb).append(sep);
					
				line.append(znak).append(opisPodmiot).append("|"+ opisPodmiot2 +" | | ").append(znak).append(sep);
				line.append(znak).append(znak).append(sep);
				line.append(znak).append(znak).append(sep);
				line.append(znak).append("51").append(znak);
				
				
						
				this.bw.write(line.toString().getBytes());
				this.bw.write((ConstantStandard.KONIEC_LINII_WINDOWS).getBytes());
				this.iloscRek += 1;
			}
			
			this.bw.close();
			
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
			
	}

	/**
	 * This method matches prepareProOfficePodmioty except for the description field. The
	 * description is built from the recipient's surname, first name, PESEL and transfer name
	 * instead of the opisPodmiot arguments, which are trimmed but not written.
	 */
	private void prepareProOfficePodmioty2(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String nazweMiesiaca,  String string, HashMap map, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		
		String mies=null;
		String platnRodz=null;
		
		String sep = ",", znak = "\"";
		
		int odrzucono = 0;
		
		opisPodmiot = opisPodmiot.trim();
		opisPodmiot2 = opisPodmiot2.trim();
		
		new ArrayList<>();
		
		try {
			
			
			System.out.println("zapisuje");
			
			String katalog = "";
			StringBuilder line;
			
			String nazwaOps=null;
			String nazwaOdb=null;
			String kontoOdb=null;
			String nrBankuOdb=null;
			String pocztaOdb=null;
			String kodOdb=null;
			String miejscowoscOdb=null;
			String ulicaOdb=null;
			
			String miejscowoscOps=null;
			String ulicaOps=null;
			String kontoOps=null;
			String nrBankuOps = null;
			
			for(int i=0;i<odbiorcy.size();i++){
			
				Odbiorca odbiorca = (Odbiorca) odbiorcy.get(i);
				Integer mnoznik = new Integer(100);

				nazwaOdb = "";
				kontoOdb= "";
				nrBankuOdb = "";
				pocztaOdb = "";
				miejscowoscOdb = "";
				ulicaOdb = "";
				
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				
				kontoOps = "";
				nrBankuOps = "";
				kodOdb = "";
				
				if ( daneOps.getNrKonta()!=null && daneOps.getNrKonta().trim().length() > 0 ) {

					kontoOps = clear( daneOps.getNrKonta().trim() );

					if( kontoOps.length() >= 10 ) { 
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
					
				}

				kontoOdb = clear( odbiorca.getNrKonta() );
			
				// odbiorca bez numeru konta jest pomijany
				if(	kontoOdb.trim().length()==0 ){
					continue;
				}

				//BRAKUJE SPRAWDZENIA: czy stringi nie maja znaków sep i zamiana na spacje!
				
				if(kontoOdb.length()>= 10){
					nrBankuOdb = kontoOdb.substring(2,10);
				}else{
					nrBankuOdb = kontoOdb;
				}
				
				miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
				ulicaOdb = odbiorca.getUlica().trim();
				ulicaOdb += " " + odbiorca.getNrDomu().trim();
				ulicaOdb += " " + odbiorca.getNrLokalu().trim();
																
				nazwaOdb = " " +odbiorca.getNazwa().trim();
				
				pocztaOdb = odbiorca.getPoczta().trim();
				kodOdb = odbiorca.getKodPocztowy().trim();
				
				if(daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0){
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}	
				if(daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0){
					miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
				}	
				if(daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0){
					ulicaOps = daneOps.getUlica().trim();
				}	
				if(daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0){
					ulicaOps += " " + daneOps.getNrDomu().trim();
				}	
				if(daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0){
					ulicaOps += " " + daneOps.getNrLokalu().trim();
				}	
				if(daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0){
					nazwaOps = daneOps.getNazwa().trim();
				}	
				
				double wynik = new Double(odbiorca.getKwota());
				
				line = new StringBuilder();
				line.append("110").append(sep);
				line.append(DateUtils.getActualDate().replaceAll("-","")).append(sep);
				
				// kwota w groszach
				line.append(new Double (NumberUtils.round(mnoznik * wynik)).intValue()).append(sep );
				
				line.append(nrBankuOps).append(sep);
	            
				line.append(0).append(sep);	
				
				line.append(znak).append(kontoOps).append(znak).append(sep); 				//   nr rachunku dłużnika
				line.append(znak).append(kontoOdb).append(znak).append(sep);	//	   nr rachunku wierzyciela
				
				//dluznik
				line.append(znak).append(nazwaOps + "| |"	+ ulicaOps + "|" + miejscowoscOps + "|").append(znak).append(sep);
				//wierzyciel
				line.append(znak).append(nazwaOdb + "|  |"	+ ulicaOdb + "|" + miejscowoscOdb + " ").append(znak).append(sep);
				
				line.append(0).append(sep);
				line.append(nrBankuOdb).append(sep);
					
				// The recipient's name, PESEL and transfer name are read directly from fields, not
				// through getters. A null value here is written as the text "null".
				line.append(znak).append(odbiorca.nazwisko + " " + odbiorca.imie + "|" + odbiorca.pesel +" |" + odbiorca.nazwaPrzelewu +" | ").append(znak).append(sep);
				line.append(znak).append(znak).append(sep);
				line.append(znak).append(znak).append(sep);
				line.append(znak).append("51").append(znak);
				
				
						
				this.bw.write(line.toString().getBytes());
				this.bw.write((ConstantStandard.KONIEC_LINII_WINDOWS).getBytes());
				this.iloscRek += 1;
			}
			
			this.bw.close();
			
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
			
	}

	/**
	 * Writes one transfer line per client to the bw field, only when the list has fewer than 50
	 * records; with 50 or more nothing is written and bw is not closed. Records must be ordered so
	 * that all entries of one client are adjacent, because only neighbouring entries are merged.
	 */
	private void prepareBzWbk3(Vector wektor, DaneUzytkownika daneOps, int rok, String nazweMiesiaca, String tekst,
			HashMap map, boolean czyZasilekNazwiskoNumer, boolean czyRodzajTytul) {
		String mies = null;
		String platnRodz = null;
		String sep = ",";
		String znak = "\"";
		int odrzucono = 0;
		String separator = "|";
		String numerWersji = "3220106";
		String typ = "1";
		String dateFormat = "dd-MM-yyyy";
		String endLine = "\r\n";

		ArrayList lazyList = new ArrayList();

		if (wektor.size() < 50) {
			try {
				System.out.println("zapisuje");

				String katalog = "";
				String bankKli = "";
				String miejscowosc = "";
				String ulica = "";
				String imie = "";
				String nazwisko = "";
				String kontoKli = "";
				String nrBankuKli = "";
				String pocztaKli = "";
				String kodKli = "";
				String miejscowoscOps = "";
				String ulicaOps = "";
				String nazwaOps = "";
				String kontoOps = "";
				String nrBankuOps = "";
				String kodWaluty = "PLN";
				String bankPosred = "";
				String idPlatnosci = "";
				Double wyplata = 0d;
				int atrybuty = 0;
				int kodOperacji = 0;
				String puste = "";

				int nrPoz = 0;

				Iterator wektorIterator = wektor.iterator();
				int id = 1;
				for (int x = 0; x < wektor.size(); x++) {
					HashMap rekord = (HashMap) wektor.get(x);

					HashMap poz = (HashMap) wektor.get(x);

					// A group is written only when its summed amount minus the due sum is positive;
					// a zero or negative difference is counted as rejected.
					int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
					double wpoz = Listy.netto(wektor, x, koniecGrupy);
					if (wpoz > 0) {
						double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
						double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
						double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue()
								- ((Double) rekord.get("naleznosc")).doubleValue();
						int ilosc = 0;
						String numerKlientaDec = (String) rekord.get("osobaDecId");
						String numerKlientaHar = (String) rekord.get("osobaHarId");
						String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
						String numerPodmiotu = (String) rekord.get("podmiot.id");
						// kolejne pozycje tego samego klienta sumowane sa w jeden przelew
						for (int j = x + 1; j < wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) wektor.get(j)); j++) {
							Map map2 = (Map) wektor.get(j);
							wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
							naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
							wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()
									- ((Double) map2.get("naleznosc")).doubleValue();
							// Moving x to j makes the outer loop continue after the merged
							// entries, so each of them is paid only once as part of this group's
							// sum.
							x = j;
							ilosc++;
						}
						Integer mnoznik = new Integer(1);

						miejscowosc = "";
						ulica = "";
						imie = "";
						nazwisko = "";
						kontoKli = "";
						nrBankuKli = "";
						pocztaKli = "";
						miejscowoscOps = "";
						ulicaOps = "";
						nazwaOps = "";
						kontoOps = "";
						nrBankuOps = "";
						kodKli = "";
						int nrPaczki = 1;
						nrPoz = id++;
						
						kodOperacji = 1;
						atrybuty = 1;

						if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
							kontoOps = clear(daneOps.getNrKonta().trim());
							if (kontoOps.length() >= 10) {

								// For an account number of at least 10 characters, characters 2 to
								// 9 are taken as the bank number; for example from 26 digits the
								// eight digits after the two leading ones are used. A shorter
								// value is used whole.
								nrBankuOps = kontoOps.substring(2, 10);
							} else {
								nrBankuOps = kontoOps;
							}
						}

						// The account is chosen in order: individual account, then the decision
						// person's account, then the person's account. A client with none of them
						// is logged, counted as rejected and skipped without any output.
						if (poz.get("konto_indywidualne") != null
								&& ((String) poz.get("konto_indywidualne")).length() > 0) {
							kontoKli = clear((String) poz.get("konto_indywidualne"));
						} else if (poz.get("osobaDec.nr_konta") != null
								&& ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
							kontoKli = clear((String) poz.get("osobaDec.nr_konta"));
						} else if (poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0) {
							kontoKli = clear((String) poz.get("os.nr_konta"));
						} else {
							System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby")
									+ ". " + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
							odrzucono++;
							continue;
						}
						if (kontoKli.length() >= 10) {
							nrBankuKli = kontoKli.substring(2, 10);
						} else {
							nrBankuKli = kontoKli;
						}

						if (poz.get("osobaDec.miejscowosc") != null
								&& ((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0) {
							// The value starts empty, so this leaves a leading space that is
							// removed only where miejscowosc is trimmed.
							miejscowosc += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
						}
						if (poz.get("osobaDec.ulica") != null && ((String) poz.get("osobaDec.ulica")).trim().length() > 0) {
							ulica = ((String) poz.get("osobaDec.ulica")).trim();
						}
						if (czyZasilekNazwiskoNumer) {
							if (poz.get("osobaDec.nr_domu") != null
									&& ((String) poz.get("osobaDec.nr_domu")).trim().length() > 0) {
								ulica += " " + ((String) poz.get("osobaDec.nr_domu")).trim();
							}
							if (poz.get("osobaDec.nr_lokalu") != null
									&& ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0) {
								ulica += " " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
							}

						}
						if (poz.get("osobaDec.imie") != null && ((String) poz.get("osobaDec.imie")).trim().length() > 0) {
							imie = ((String) poz.get("osobaDec.imie")).trim();
						}
						if (poz.get("osobaDec.nazwisko") != null
								&& ((String) poz.get("osobaDec.nazwisko")).trim().length() > 0) {
							nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
						}
						// A missing postal office or postal code yields null, and the resulting
						// exception is turned into an empty string so the line is still written.
						try {
							pocztaKli = poz.get("osobaDec.poczta").toString().trim();
						} catch (Exception e) {
							pocztaKli = "";
						}
						try {
							kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
						} catch (Exception e) {
							kodKli = "";
						}

						String daneKli = "";
						if (imie != null) {
							daneKli = imie.trim();
						}
						if (nazwisko != null) {
							daneKli += " " + nazwisko.trim();
						}
						if (kodKli != null) {
							daneKli += " " + kodKli.trim();
						}
						if (miejscowosc != null) {
							daneKli += " " + miejscowosc.trim();
						}

						if (ulica != null && ulica.trim().length() > 0) {
							daneKli += " " + ulica.trim();
						}

						if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
							miejscowoscOps = daneOps.getKodPocztowy().trim();
						}
						if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
							miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
						}

						if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
							ulicaOps = daneOps.getUlica().trim();
						}
						if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
							ulicaOps += " " + daneOps.getNrDomu().trim();
						}
						if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {
							ulicaOps += " " + daneOps.getNrLokalu().trim();
						}

						if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
							nazwaOps = daneOps.getNazwa().trim();
						}

						String nazwaZasilku = "";
						// This throws when swiadczenie.kod is absent, because toString is called
						// on the map value without a null check.
						ZasilekBean zb = ZasilkiUtils.getZasilekByKod(poz.get("swiadczenie.kod").toString());
						if (czyZasilekNazwiskoNumer) {
							nazwaZasilku += zb.getOpisDoBox() + " | ";
						}

						String tytul = "";
						tytul = "Zasilki za  " + nazweMiesiaca + " " + rok;
						tytul = tytul.toUpperCase();
						if (czyRodzajTytul) {
							// With czyRodzajTytul the default title is replaced, and the benefit
							// part is derived from the whole vector, not from this client alone.
							tytul = sprawdzCzyJedenZestawSwiadczen(wektor) + " " + nazweMiesiaca + " " + rok;
							tytul = tytul.toUpperCase();
						}

						// The difference is rounded to whole units here, for example 150.60 gives
						// 151, and kw is the same integer.
						double kwota = Math.round(wynik);
						int kw = (int) ((kwota * 10 / 10));
						String[] sk = { Integer.toString(nrPaczki), Integer.toString(nrPoz), nrBankuOps, kontoOps,
								nrBankuKli, kontoKli, bankKli, tytul, Integer.toString(kw), kodWaluty, daneKli,
								bankPosred, idPlatnosci, Integer.toString(atrybuty), Integer.toString(kodOperacji),
								DateUtils.getAktualnaData(), puste };

						getSumaK(sk);
						// The amount written to the file is wyplata, rounded by NumberUtils from
						// the unrounded difference, not the whole number kw, which goes only into
						// the sk array.
						wyplata = new Double(NumberUtils.round(mnoznik.doubleValue() * wynik));

						kontoKli = clear(kontoKli);

						String nazwaOdbiorcy = imie + " " + nazwisko;

						// Field order is fixed: type 1, payer account, client account, name, town,
						// street, postal code, amount, transfer type, title, empty field; each
						// field, the last included, ends with the separator.
						StringBuffer sb = new StringBuffer();
						sb.append("1").append(separator);
						sb.append(kontoOps).append(separator).append(kontoKli).append(separator);
						sb.append(nazwaOdbiorcy).append(separator).append(miejscowosc).append(separator);
						sb.append(ulica).append(separator).append(kodKli).append(separator);
						sb.append(NumberUtils.getProperPolishDouble(wyplata)).append(separator).append(typ).append(
								separator).append(tytul).append(separator).append("").append(separator);

						// getBytes uses the platform default charset, so Polish characters in
						// names depend on the machine running this.
						bw.write(sb.toString().getBytes());
						bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());

						iloscRek++;
					} else {
						System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". "
								+ rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
						odrzucono++;
						x = koniecGrupy;
					}

				}

				// The stream is closed after the loop, so this method can write only one batch per
				// stream.
				bw.close();
			} catch (IOException e) {

				System.out.println(e.getMessage());

			}

		}
	}

    /**
     * Metoda odpowiedzialna za przygotowaniu zbioru do wysylki dla bzwbk2
     */
    private void prepareBzWbk2(Vector wektor, 
    		DaneUzytkownika daneOps, 
    		int rok, 
    		String nazweMiesiaca, 
    		String string, 
    		HashMap map,
    		boolean czyZasilekNazwiskoNumer,
    		boolean czyRodzajTytul)  {

		String mies = null;
		String platnRodz = null;
		// separator zbioru
		String sep = ",";
		String znak = "|";
		// licznik odrzuconych rekordow
		int odrzucono = 0;
		List dane = new ArrayList();

		try {

			System.out.println("zapisuje");

			// zmienne do pliku
			String katalog = "";
			String bankKli = "";
			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String pocztaKli = "";
			String kodKli = "";
			String kodWaluty = "PLN";
			String bankPosred = "";
			String idPlatnosci = "";
			String puste="";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String kontoOps = "";
			String nrBankuOps = "";

			int nrPaczki = 0;
			int nrPoz = 0;
			int kodOperacji = 0;
			int atrybuty = 0;
						
			Double wyplata = 0.0;
			
			Iterator it = wektor.iterator();

			// licznik rekordow
			int id = 1;
			
			// Records for one recipient must be adjacent in wektor, because only the run directly
			// following x is merged into one transfer; a recipient split by another record gets
			// two lines.
			for (int x = 0; x < wektor.size(); x++) {
				HashMap rekord = (HashMap) wektor.get(x);
				HashMap poz = (HashMap) wektor.get(x);

				double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
				double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
				double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
				int ilosc = 0;

				// sprawdza czy kolejny rekord jest tej samej osoby co
				// poprzedni

				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerKlientaHar = (String) rekord.get("osobaHarId");
				String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
				String numerPodmiotu = (String) rekord.get("podmiot.id");

				// jesli main klient ma wiecej niz jedno rownoczesne
				// swiadczenie to bez sensu bedzie przelewac mu pojedynczo
				// poszczegolne zasilki, wiec je tutaj sumuje
				for (int j = x + 1; j < wektor.size()
						&& ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) (wektor.get(j))); j++) {

					Map map2 = (Map) wektor.get(j);

				    wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
				    naleznosc += ((Double) map2.get("naleznosc")).doubleValue();

					wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();

					// Moving x to the last merged index makes the outer x++ resume at the first
					// record of the next recipient, so merged records are never written twice.
					x = j;
					ilosc++;
				}
				// A recipient whose summed kwotaSumaDouble minus naleznosc (this record and the
				// records merged into it) is zero or less is skipped.
				if (!(wynik > 0)) {
					System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + 
							rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					continue;
				}
				
				Integer mnoznik = new Integer(100);
				
				miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
				kontoKli = "";
				nrBankuKli = "";
				pocztaKli = "";
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				kontoOps = "";
				nrBankuOps = "";
				kodKli = "";
				nrPaczki = 1;
				// nrPoz numbers only lines actually written, but id grows before the account
				// check, so a recipient rejected below still takes a number and leaves a gap in
				// the sequence.
				nrPoz = id++;
				kodOperacji = 1;
				atrybuty = 1;
				
				if (daneOps.getNrKonta() != null
						&& daneOps.getNrKonta().trim().length() > 0) {
					kontoOps = clear(daneOps.getNrKonta().trim());

					// For an account number of at least 10 characters after clear, characters 2 to
					// 9 are taken as the bank number, e.g. a 26-digit number gives its third to
					// tenth digits; shorter input is used whole.
					if(kontoOps.length() >= 10) {
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
				}

				// The transfer account comes from the first non-empty of konto_indywidualne,
				// osobaDec.nr_konta and os.nr_konta; with none of them the recipient is logged,
				// counted in odrzucono and no line is written.
				if (poz.get("konto_indywidualne") != null
						&& ((String) poz.get("konto_indywidualne")).length() > 0) {
					kontoKli = clear(((String) poz.get("konto_indywidualne")));
				} else if (poz.get("osobaDec.nr_konta") != null
						&& ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
					kontoKli = clear(((String) poz.get("osobaDec.nr_konta")));
				} else if (poz.get("os.nr_konta") != null
						&& ((String) poz.get("os.nr_konta")).length() > 0) {
					kontoKli = clear(((String) poz.get("os.nr_konta")));
				} else {
					System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + 
							poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));

					odrzucono ++;
					continue;
				}
				
				if(kontoKli.length() >= 10) {
					nrBankuKli = kontoKli.substring(2,10);
				} else {
					nrBankuKli = kontoKli;
				}

				if (poz.get("osobaDec.miejscowosc") != null
						&& ((String) poz.get("osobaDec.miejscowosc")).trim()
								.length() > 0) {
					// miejscowosc starts empty and gets a leading space here; the later trim
					// removes it in daneKli, but Pro Office writes it as it stands.
					miejscowosc += (" " + ((String) poz.get("osobaDec.miejscowosc"))
							.trim());
				}
				
				if (poz.get("osobaDec.ulica") != null
						&& ((String) poz.get("osobaDec.ulica")).trim().length() > 0) {
					ulica = (((String) poz.get("osobaDec.ulica"))
							.trim());
				}
				
				if (czyZasilekNazwiskoNumer) {
					
					if (poz.get("osobaDec.nr_domu") != null 
							&& ((String) poz.get("osobaDec.nr_domu")).trim().length() > 0) {
						ulica += (" " + ((String) poz.get("osobaDec.nr_domu")).trim());
					}
					
					if (poz.get("osobaDec.nr_lokalu") != null 
							&& ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0) {
						ulica += (" " + ((String) poz.get("osobaDec.nr_lokalu")).trim());
					}
					
				}

				if (poz.get("osobaDec.imie") != null
						&& ((String) poz.get("osobaDec.imie")).trim().length() > 0) {
					imie = (((String) poz.get("osobaDec.imie"))
							.trim());
				}

				if (poz.get("osobaDec.nazwisko") != null
						&& ((String) poz.get("osobaDec.nazwisko")).trim()
								.length() > 0) {
					nazwisko = (((String) poz.get("osobaDec.nazwisko"))
							.trim());
				}

				// A missing osobaDec.poczta or kod_pocztowy makes toString throw
				// NullPointerException, which is caught here and leaves the field empty.
				try {
					pocztaKli = poz.get("osobaDec.poczta").toString().trim();
				} catch (Exception ex) {
					pocztaKli = "";
				}

				try {
					kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception ex) {
					kodKli = "";
				}
				
				String daneKli = "";
				if (imie != null) daneKli = imie.trim();
				if (nazwisko != null) daneKli += " " + nazwisko.trim();
				if (kodKli != null) daneKli += " " + kodKli.trim();
				if (miejscowosc != null) daneKli += " " + miejscowosc.trim();
				if (ulica != null && ulica.trim().length() > 0) daneKli += " " + ulica.trim();
				
				if (daneOps.getKodPocztowy() != null 
						&& daneOps.getKodPocztowy().trim().length() > 0) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}
				
				if (daneOps.getMiejscowosc() != null 
						&& daneOps.getMiejscowosc().trim().length() > 0) {
					miejscowoscOps += (" " + daneOps.getMiejscowosc().trim());
				}
				
				if (daneOps.getUlica() != null 
						&& daneOps.getUlica().trim().length() > 0) {
					ulicaOps = daneOps.getUlica().trim();
				}
				
				if (daneOps.getNrDomu() != null 
						&& daneOps.getNrDomu().trim().length() > 0) {
					ulicaOps += (" " + daneOps.getNrDomu().trim());
				}
				
				if (daneOps.getNrLokalu() != null 
						&& daneOps.getNrLokalu().trim().length() > 0) {
					ulicaOps += (" " + daneOps.getNrLokalu().trim());
				}
				
				if (daneOps.getNazwa() != null 
						&& daneOps.getNazwa().trim().length() > 0) {
					nazwaOps = daneOps.getNazwa().trim();
				}
				
				String nazwaZasilku = "";
				// swiadczenie.kod must be present; getZasilekByKod receives its toString, so a
				// missing code stops the whole method with a NullPointerException, which the
				// IOException handler does not catch.
				ZasilekBean zb = ZasilkiUtils.getZasilekByKod(poz.get("swiadczenie.kod").toString());
				
				if (czyZasilekNazwiskoNumer) {
					nazwaZasilku = nazwaZasilku + zb.getOpisDoBox() + " | ";
				}
				
				String tytul = "";

                tytul = "Zasilki za  " +  nazweMiesiaca + " " + rok;
                tytul = tytul.toUpperCase();
                
                if (czyRodzajTytul) {
                	// With czyRodzajTytul the title is built from the whole wektor, not from this
                	// recipient's records, so every line of the file gets the same title.
                	tytul = sprawdzCzyJedenZestawSwiadczen(wektor) + " " +  nazweMiesiaca + " " + rok;
                	tytul = tytul.toUpperCase();
                }
                
                // kw is the amount rounded to whole units, e.g. wynik 123.456 gives 123; it feeds
                // only the getSumaK input, while the line itself carries wyplata.
                double kwota = Math.round(wynik);

                int kw = (int)(((kwota * 10) / 10));
                
                String[] sk = {Integer.toString(nrPaczki), Integer.toString(nrPoz), nrBankuOps, kontoOps, 
                		nrBankuKli, kontoKli, bankKli, tytul, Integer.toString(kw), 
                		kodWaluty, daneKli, bankPosred, idPlatnosci, 
                		Integer.toString(atrybuty), Integer.toString(kodOperacji), DateUtils.getAktualnaData(), puste};
                
                // The sk values must stay in the same order and with the same content as the
                // fields written below, because sumaK is computed from them and is written as the
                // last field.
                long sumaK = getSumaK(sk);
                
				// wyplata is the amount in hundredths, e.g. wynik 123.45 gives 12345.0; line 333
				// then appends another "0" to its Double text, giving "12345.00".
				wyplata = new Double(NumberUtils.round(mnoznik.doubleValue()
						* wynik));
				
				// deklaracja linii
				StringBuilder line = new StringBuilder();
				
				line.append(nrPaczki);
				line.append(sep);
				line.append(nrPoz);
				line.append(sep);
				line.append(znak);
				line.append(nrBankuOps);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(kontoOps);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(nrBankuKli);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(kontoKli);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(bankKli);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(tytul);
				line.append(znak);
				line.append(sep);
				line.append(wyplata);
				line.append("0");
				line.append(sep);
				line.append(znak);
				line.append(kodWaluty);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(daneKli);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(bankPosred);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(idPlatnosci);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(atrybuty);
				line.append(znak);
				line.append(sep);
				line.append(kodOperacji);
				line.append(sep);
				line.append(znak);
				// The date here comes from getActualDate while the sk array used getAktualnaData,
				// so both must return the same text for sumaK to match this line.
				line.append(DateUtils.getActualDate());
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(puste);
				line.append(znak);
				line.append(sep);
				line.append(sumaK);
				
				// getBytes uses the platform default charset, so non-ASCII characters in names and
				// titles depend on the JVM's encoding settings.
				this.bw.write(line.toString().getBytes());
				this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				
				this.iloscRek++;

			}

			// Closing bw ends the output for this call; no IOException handled below stops the
			// method halfway without closing, so a partial file may remain in bw.
			this.bw.close();
			

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}

    /**
     * Metoda odpowiedzialna za przygotowaniu zbioru do wysylki dla Pro Office
     */
    private void prepareProOffice(Vector wektor, 
    		DaneUzytkownika daneOps, 
    		int rok, 
    		String nazweMiesiaca, 
    		String string, 
    		HashMap map,
    		boolean czyZasilekNazwiskoNumer,
    		boolean czyRodzajTytul)  {

		String mies = null;
		String platnRodz = null;
		// separator zbioru
		String sep = ",";
		String znak = "\"";
		// licznik odrzuconych rekordow
		int odrzucono = 0;
		List dane = new ArrayList();

		try {

			System.out.println("zapisuje");

			// zmienne do pliku
			String katalog = "";
			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String pocztaKli = "";
			String kodKli = "";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
						
			Iterator it = wektor.iterator();

			// Grouping, rejection and account selection follow the same rules as prepareBzWbk2;
			// only the line layout differs.
			for (int x = 0; x < wektor.size(); x++) {
				HashMap rekord = (HashMap) wektor.get(x);
				HashMap poz = (HashMap) wektor.get(x);

				double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
				double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
				double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
				int ilosc = 0;

				// sprawdza czy kolejny rekord jest tej samej osoby co
				// poprzedni

				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerKlientaHar = (String) rekord.get("osobaHarId");
				String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
				String numerPodmiotu = (String) rekord.get("podmiot.id");

				// jesli main klient ma wiecej niz jedno rownoczesne
				// swiadczenie to bez sensu bedzie przelewac mu pojedynczo
				// poszczegolne zasilki, wiec je tutaj sumuje
				for (int j = x + 1; j < wektor.size()
						&& ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) (wektor.get(j))); j++) {

					Map map2 = (Map) wektor.get(j);

				    wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
				    naleznosc += ((Double) map2.get("naleznosc")).doubleValue();

					wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();

					x = j;
					ilosc++;
				}
				// A group whose summed amount is zero or less is rejected.
				if (!(wynik > 0)) {
					System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + 
							rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					continue;
				}
				
				Integer mnoznik = new Integer(100);
				
				miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
				kontoKli = "";
				nrBankuKli = "";
				pocztaKli = "";
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				kontoOps = "";
				nrBankuOps = "";
				kodKli = "";
				
				if (daneOps.getNrKonta() != null
						&& daneOps.getNrKonta().trim().length() > 0) {
					kontoOps = clear(daneOps.getNrKonta().trim());

					if(kontoOps.length() >= 10) {
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
				}

				if (poz.get("konto_indywidualne") != null
						&& ((String) poz.get("konto_indywidualne")).length() > 0) {
					kontoKli = clear(((String) poz.get("konto_indywidualne")));
				} else if (poz.get("osobaDec.nr_konta") != null
						&& ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
					kontoKli = clear(((String) poz.get("osobaDec.nr_konta")));
				} else if (poz.get("os.nr_konta") != null
						&& ((String) poz.get("os.nr_konta")).length() > 0) {
					kontoKli = clear(((String) poz.get("os.nr_konta")));
				} else {
					System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + 
							poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));

					odrzucono ++;
					continue;
				}
				
				if(kontoKli.length() >= 10) {
					nrBankuKli = kontoKli.substring(2,10);
				} else {
					nrBankuKli = kontoKli;
				}

				if (poz.get("osobaDec.miejscowosc") != null
						&& ((String) poz.get("osobaDec.miejscowosc")).trim()
								.length() > 0) {
					miejscowosc += (" " + ((String) poz.get("osobaDec.miejscowosc"))
							.trim());
				}
				
				if (poz.get("osobaDec.ulica") != null
						&& ((String) poz.get("osobaDec.ulica")).trim().length() > 0) {
					ulica = (((String) poz.get("osobaDec.ulica"))
							.trim());
				}
				
				if (czyZasilekNazwiskoNumer) {
					
					if (poz.get("osobaDec.nr_domu") != null 
							&& ((String) poz.get("osobaDec.nr_domu")).trim().length() > 0) {
						ulica += (" " + ((String) poz.get("osobaDec.nr_domu")).trim());
					}
					
					if (poz.get("osobaDec.nr_lokalu") != null 
							&& ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0) {
						ulica += (" " + ((String) poz.get("osobaDec.nr_lokalu")).trim());
					}
					
				}

				if (poz.get("osobaDec.imie") != null
						&& ((String) poz.get("osobaDec.imie")).trim().length() > 0) {
					imie = (((String) poz.get("osobaDec.imie"))
							.trim());
				}

				if (poz.get("osobaDec.nazwisko") != null
						&& ((String) poz.get("osobaDec.nazwisko")).trim()
								.length() > 0) {
					nazwisko = (((String) poz.get("osobaDec.nazwisko"))
							.trim());
				}

				try {
					pocztaKli = poz.get("osobaDec.poczta").toString().trim();
				} catch (Exception ex) {
					pocztaKli = "";
				}

				try {
					kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception ex) {
					kodKli = "";
				}
				
				if (daneOps.getKodPocztowy() != null 
						&& daneOps.getKodPocztowy().trim().length() > 0) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}
				
				if (daneOps.getMiejscowosc() != null 
						&& daneOps.getMiejscowosc().trim().length() > 0) {
					miejscowoscOps += (" " + daneOps.getMiejscowosc().trim());
				}
				
				if (daneOps.getUlica() != null 
						&& daneOps.getUlica().trim().length() > 0) {
					ulicaOps = daneOps.getUlica().trim();
				}
				
				if (daneOps.getNrDomu() != null 
						&& daneOps.getNrDomu().trim().length() > 0) {
					ulicaOps += (" " + daneOps.getNrDomu().trim());
				}
				
				if (daneOps.getNrLokalu() != null 
						&& daneOps.getNrLokalu().trim().length() > 0) {
					ulicaOps += (" " + daneOps.getNrLokalu().trim());
				}
				
				if (daneOps.getNazwa() != null 
						&& daneOps.getNazwa().trim().length() > 0) {
					nazwaOps = daneOps.getNazwa().trim();
				}
				
				String nazwaZasilku = "";
				ZasilekBean zb = ZasilkiUtils.getZasilekByKod(poz.get("swiadczenie.kod").toString());
				
				if (czyZasilekNazwiskoNumer) {
					nazwaZasilku = nazwaZasilku + zb.getOpisDoBox() + " | ";
				}
				
				String line = "";
				
				// deklaracja linii
				StringBuilder lineSb = new StringBuilder();
				
				// Each line is one comma-separated record: fixed code 110, date as digits without
				// dashes, amount in hundredths, sender bank number, 0, then quoted accounts,
				// sender and recipient data, title and the closing fixed "51" field.
				lineSb.append("110");
				lineSb.append(sep);
				lineSb.append(DateUtils.getActualDate().replaceAll("-", ""));
				lineSb.append(sep);
				// intValue truncates the rounded hundredths, e.g. wynik 50.5 gives 5050; amounts
				// above Integer.MAX_VALUE hundredths would not fit.
				lineSb.append(new Double(NumberUtils.round(mnoznik.doubleValue()
						* wynik)).intValue());
				lineSb.append(sep);
				lineSb.append(nrBankuOps);
				lineSb.append(sep);
				lineSb.append(0);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(kontoOps);
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(kontoKli);
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(nazwaOps);
				// Inside quoted fields "|" splits sub-lines of name and address, so the literal
				// separators and empty parts here fix each value's position.
				lineSb.append("| |");
				lineSb.append(ulicaOps);
				lineSb.append("|");
				lineSb.append(miejscowoscOps);
				lineSb.append("|");
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(nazwisko); // Obdarowany
				lineSb.append(" "); // Obdarowany
				lineSb.append(imie); // Obdarowany
				lineSb.append("|  |"); // Obdarowany
				lineSb.append(ulica); // Obdarowany
				lineSb.append("|"); // Obdarowany
				lineSb.append(miejscowosc); // Obdarowany
				lineSb.append(" "); // Obdarowany
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(0);
				lineSb.append(sep);
				lineSb.append(nrBankuKli);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append("Zasilki |");
				lineSb.append(nazwaZasilku);
				lineSb.append("Wyp");
				// The escaped character keeps the title text independent of the source file's
				// encoding.
				lineSb.append("\u0142");
				lineSb.append("ata za ");
				lineSb.append(nazweMiesiaca);
				lineSb.append(" ");
				lineSb.append(rok);
				lineSb.append(" | ");
				lineSb.append("| ");
				lineSb.append(znak);
				lineSb.append(sep);
				// Two adjacent quote pairs write two empty quoted fields between the title and the
				// final "51".
				lineSb.append(znak);
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append("51");
				lineSb.append(znak);

				line = lineSb.toString();
                                
				this.bw.write(line.getBytes());
				this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				
				this.iloscRek++;

			}

			this.bw.close();
			

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Writes one cash-report line per run of adjacent records with the same client and benefit
	 * code. The line ends with the net amount, which is the summed amount minus the summed amount
	 * due.
	 */
	private void prepareRaportKasowy(Vector wektorRaportKasowy, DaneUzytkownika daneOps, int rok, int miesiac) throws Exception {
		int odrzucono=0;
		String sep=",";
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		for(int x=0; x<wektorRaportKasowy.size(); x++){
			HashMap rekord=(HashMap)wektorRaportKasowy.get(x);
			bw.write(trimS((String)rekord.get("osobaDec.id_osoby")).getBytes());
			bw.write(sep.getBytes());
			bw.write(trimS((String)rekord.get("kodSwiadczenia")).getBytes());
			bw.write(sep.getBytes());
			bw.write(trimS((String)rekord.get("osobaDec.imie")).getBytes());
			bw.write(sep.getBytes());
			bw.write(trimS((String)rekord.get("osobaDec.nazwisko")).getBytes());
			bw.write(sep.getBytes());
			// Commas are removed from both address parts because the comma is the field separator
			// here.
			bw.write((trimS((String)rekord.get("adresyOs1")).replaceAll(",", "")).getBytes());
			bw.write(" ".getBytes());
			bw.write((trimS((String)rekord.get("adresyOs2")).replaceAll(",", "")).getBytes());
			bw.write(sep.getBytes());
			bw.write((trimS((String)rekord.get("os.pesel"))).getBytes());
			bw.write(sep.getBytes());
			bw.write((trimS((String)rekord.get("os.numer_dokumentu"))).getBytes());
			bw.write(sep.getBytes());
			bw.write((trimS((String)rekord.get("lista.data"))).getBytes());
			bw.write(sep.getBytes());
			double wartosc=(Double)rekord.get("kwotaSumaDouble");
			double naleznosc=(Double)rekord.get("naleznosc");
			double wynik=(Double)rekord.get("kwotaSumaDouble") - (Double)rekord.get("naleznosc");
			int ilosc=0;
			String numerKlientaDec=(String)rekord.get("osobaDecId");
			String numerKlientaHar=(String)rekord.get("osobaHarId");
			String numerKlientaSwi=(String)rekord.get("ossw.id_osoby");
			String numerPodmiotu=(String)rekord.get("podmiot.id");
			String kodSwiadcz=(String)rekord.get("kodSwiadczenia");
			// sum up the following records of the same client and benefit code
			for(int j=x+1;j<wektorRaportKasowy.size() && PrzelewAction.porownajRK(numerKlientaDec,kodSwiadcz,(Map)wektorRaportKasowy.get(j));j++){
				Map map2=(Map)wektorRaportKasowy.get(j);
				wartosc=wartosc+(Double)map2.get("kwotaSumaDouble");
				naleznosc=naleznosc+(Double)map2.get("naleznosc");
				wynik=wynik+(Double)map2.get("kwotaSumaDouble")-(Double)map2.get("naleznosc");
				// Moving x to j makes the outer loop skip the records just merged, so each client
				// and benefit code gives one line. This only works when the vector has such
				// records next to each other.
				x=j;
				ilosc++;
			}
			// The Polish decimal comma is changed to a dot. The "|" marks the end of the record
			// before the line break.
			bw.write((trimS(NumberUtils.getProperPolishDouble(new Double(wynik)).replace(',', '.')).getBytes()));
			bw.write("|".getBytes());
			bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
			iloscRek++;
		}
	}

	/**
	 * Writes one City transfer line per run of adjacent records with the same client and entity.
	 * Records with no City card value or a non-positive net amount are left out.
	 */
	private void prepareCity(Vector wektor, DaneUzytkownika daneOps, int rok, int miesiac, boolean czyListaWTyt, String opcjaTytul,boolean czyRodzajTytul) throws Exception {
		int odrzucono=0;
		for(int x=0; x<wektor.size(); x++){
			HashMap rekord=(HashMap)wektor.get(x);
			// A client with no City card value, an empty one or the literal "0" gets no transfer
			// and is only logged to stdout.
			if (rekord.get("osobaDec.city")==null || ((String)rekord.get("osobaDec.city")).length()==0 || ((String)rekord.get("osobaDec.city")).equals("0")){
				System.out.println("Nie dodano do przelewow klienta o id = "+rekord.get("osobaDec.id_osoby")+". "+rekord.get("osobaDec.imie")+" "+rekord.get("osobaDec.nazwisko"));
				odrzucono++;
			}
			else {
				// The negated comparison rejects a zero or negative net amount of the group (this
				// record and the records merged into it below), and also NaN, since NaN > 0 is
				// false.
				int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
				double wpoz = Listy.netto(wektor, x, koniecGrupy);
				if (!(wpoz > 0)){
					System.out.println("Zasilek ma niedodatnia wartosc = "+rekord.get("osobaDec.id_osoby")+". "+rekord.get("osobaDec.imie")+" "+rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					x = koniecGrupy;
				} else {
         	        double wartosc=(Double)rekord.get("kwotaSumaDouble");
	                double naleznosc=(Double)rekord.get("naleznosc");
	                double wynik=(Double)rekord.get("kwotaSumaDouble") - (Double)rekord.get("naleznosc");
           	        int ilosc=0;
               		String numerKlientaDec=(String)rekord.get("osobaDecId");
	                String numerKlientaHar=(String)rekord.get("osobaHarId");
	                String numerKlientaSwi=(String)rekord.get("ossw.id_osoby");
	                String numerPodmiotu=(String)rekord.get("podmiot.id");
	                // sum up the following records of the same client and entity
	                for(int j=x+1;j< wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map)wektor.get(j)) ;j++){
						Map map2=(Map)wektor.get(j);
						wartosc=wartosc+(Double)map2.get("kwotaSumaDouble");
						naleznosc=naleznosc+(Double)map2.get("naleznosc");
						wynik=wynik+(Double)map2.get("kwotaSumaDouble")-(Double)map2.get("naleznosc");
						// Moving x to j makes the outer loop skip the merged records. Records of
						// one client and entity must be adjacent in the vector, or they come out
						// as separate transfers.
						x=j;
						ilosc++;
					}
					bw.write("P;".getBytes());
					bw.write((daneOps.getCityKarta().toString()+";").getBytes());
					bw.write(((rekord.get("osobaDec.city").toString()+";")).getBytes());
					if(tytulPrzelewu1 != null && tytulPrzelewu1.length() > 0){
						bw.write((tytulPrzelewu1+";").getBytes());
					}
					else
					bw.write(("ZASILKI ZA "+DateUtils.getNazweMiesiaca(miesiac+"").replaceAll("ń","n").replaceAll("ś","s").replaceAll("ż","Z").toUpperCase()+" "+rok+";").getBytes());
					bw.write((NumberUtils.getProperPolishDouble(new Double(wynik)).replaceAll(",", ".")+"").getBytes());
					iloscRek++;
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				}
			}
		}
	}	

	/**
	 * Writes a PKO BP file for entity recipients, with a header, one line per recipient that has
	 * an account number, and a footer with the count and the grosze total.
	 */
	private void preparePKOBPPodmioty(Vector odbiorcy, int rok, int miesiac, String numerListy, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul)throws Exception{
		int odrzucono=0;
		double sumaRek=0.0;
		String kontoKli="";
		String nrBankuKli="";

		String opis1=opisPodmiot.trim();
		// A null second description becomes empty, so the line still gets its separator.
		String opis2=(opisPodmiot2!=null?opisPodmiot2.trim():"");
		bw.write(PrzelewAction.getPKOBPNaglowek().getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		for(int i=0; i<odbiorcy.size(); i++){
			Odbiorca odbiorca = (Odbiorca)odbiorcy.get(i);

			kontoKli = clear(odbiorca.getNrKonta());
			// A recipient whose account number is blank after clear() gets no line and is not
			// counted.
			if (kontoKli.trim().length()!=0) {
				if (kontoKli.length()>=10) {
					// Takes characters 3 to 10 of the cleaned account number. Shorter numbers are
					// written whole.
					nrBankuKli = kontoKli.substring(2,10);
				}else {
					nrBankuKli = kontoKli;
				}

				String kowtaStr=odbiorca.getKwota();
				Double kwotaDouble=Double.parseDouble(kowtaStr);

				bw.write(nrBankuKli.getBytes());
				bw.write(("43"+":").getBytes());
				// amount in grosze
				bw.write((Math.round(kwotaDouble*100)+":").getBytes());
				iloscRek++;
				// The footer total adds up the same rounded grosze values that were written per
				// line, so the footer matches the lines.
				sumaRek+=Math.round(kwotaDouble*100);
				bw.write((odbiorca.getPKOBPPodmiotyAdresat()).getBytes());
				bw.write((opis1+":").getBytes());
				bw.write((opis2+":").getBytes());
				bw.write((":").getBytes());
				bw.write((":").getBytes());
				bw.write(DateUtils.getActualDate().replaceAll("-","").getBytes());
				bw.write(("l"+numerListy+"d"+DateUtils.getActualDate().replaceAll("-","")+":").getBytes());
				bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
			}
		}
		// The footer takes the iloscRek field, which this method only increments, together with
		// the grosze sum of the lines written here.
		bw.write(PrzelewAction.getPKOBPStopka(iloscRek, (long)sumaRek).getBytes());
		// Closes the buffer, so nothing can be written after the footer.
		bw.close();
	}

	/**
	 * Writes a PKO BP file for clients. Amounts are merged per client and entity, and each line
	 * carries the name, address, title and list reference.
	 */
	private void preparePKOBP(Vector wektor, int rok, int miesiac, boolean czyRodzajTytul) throws Exception {
		int odrzucono=0;
		double sumaRek=0.0;
		bw.write(PrzelewAction.getPKOBPNaglowek().getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		for(int x=0; x<wektor.size(); x++){
			HashMap rekord=(HashMap)wektor.get(x);
				// The account is chosen in order: individual account, then the decision person's
				// account, then the other person's account. A record with none of them is skipped
				// before any of its fields are written.
				if (rekord.get("konto_indywidualne") != null && ((String)rekord.get("konto_indywidualne")).length()>0){
					bw.write(((String)rekord.get("konto_indywidualne")).getBytes());
				}
				else if (rekord.get("osobaDec.nr_konta") != null && ((String)rekord.get("osobaDec.nr_konta")).length()>0){
					bw.write(((String)rekord.get("osobaDec.nr_konta")).getBytes());
				}
				else if (rekord.get("os.nr_konta") != null && ((String)rekord.get("os.nr_konta")).length()>0){
					bw.write(((String)rekord.get("os.nr_konta")).getBytes());
				}
				else {
					odrzucono++;
					continue;
				}

			// The sign is tested on the total of the group: this record and the records merged into
			// it.
			int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
			double wpoz = Listy.netto(wektor, x, koniecGrupy);
			if (!(wpoz > 0)){
				odrzucono++;
				x = koniecGrupy;
			} else {			
					double wartosc=(Double)rekord.get("kwotaSumaDouble");
					double naleznosc=(Double)rekord.get("naleznosc");
					double wynik=(Double)rekord.get("kwotaSumaDouble") - (Double)rekord.get("naleznosc");
					int ilosc=0;
					String numerKlientaDec=(String)rekord.get("osobaDecId");
					String numerKlientaHar=(String)rekord.get("osobaHarId");
					String numerKlientaSwi=(String)rekord.get("ossw.id_osoby");
					String numerPodmiotu=(String)rekord.get("podmiot.id");
					// sum up the following records of the same client and entity
					for(int j=x+1;j< wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map)wektor.get(j)) ;j++){
						Map map2=(Map)wektor.get(j);
						wartosc=wartosc+(Double)map2.get("kwotaSumaDouble");
						naleznosc=naleznosc+(Double)map2.get("naleznosc");
						wynik=wynik+(Double)map2.get("kwotaSumaDouble")-(Double)map2.get("naleznosc");
						// Moving x to j skips the merged records in the outer loop, so each client
						// and entity gives one PKO BP line.
						x=j;
						ilosc++;
					}
					bw.write(("43"+":").getBytes());
					bw.write((Math.round(wynik*100)+":").getBytes());
					iloscRek++;
					sumaRek+=Math.round(wynik*100);

					String imie=(rekord.get("osobaDec.imie")!=null?((String)rekord.get("osobaDec.imie")).trim():"");
					String nazwisko=(rekord.get("osobaDec.nazwisko")!=null?((String)rekord.get("osobaDec.nazwisko")).trim():"");
					String ulica=(rekord.get("osobaDec.ulica")!=null?((String)rekord.get("osobaDec.ulica")).trim():"");
					String dom=(rekord.get("osobaDec.dom")!=null?((String)rekord.get("osobaDec.dom")).trim():"");
					String lokal=(rekord.get("osobaDec.nr_lokalu")!=null?((String)rekord.get("osobaDec.nr_lokalu")).trim():"");
					String kod=(rekord.get("osobaDec.kod")!=null?((String)rekord.get("osobaDec.kod")).trim():"");
					String miejscowosc=(rekord.get("osobaDec.miejscowosc")!=null?((String)rekord.get("osobaDec.miejscowosc")).trim():"");
					// Each name and address field is passed to stringWezFragment with a width of
					// 35. The address is built as "street house/flat".
					bw.write((stringWezFragment(imie+" "+nazwisko,35,1)+":").getBytes());
					bw.write((stringWezFragment("",35,1)+":").getBytes());
					bw.write((stringWezFragment(ulica+" "+dom+"/"+lokal, 35, 1)+":").getBytes());
					bw.write((stringWezFragment(kod+" "+miejscowosc,35,1)+":").getBytes());

					// czyRodzajTytul picks a fixed "Zasilki za" title. Otherwise the title comes
					// from the benefit set found in the whole vector, followed by the month and
					// year.
					if(czyRodzajTytul)
					bw.write(("Zasilki za "+DateUtils.getNazweMiesiaca(miesiac+"")+" "+rok+":").getBytes());
					else  bw.write((sprawdzCzyJedenZestawSwiadczen(wektor)+" "+DateUtils.getNazweMiesiaca(miesiac+"")+" "+rok+":").getBytes());
					bw.write(":".getBytes());
					bw.write(":".getBytes());
					bw.write(":".getBytes());
					bw.write(DateUtils.getActualDate().replaceAll("-","").getBytes());
					// The reference is "l" + list number + "d" + today's date without dashes.
					bw.write(("l"+rekord.get("lista.numer")+"d"+DateUtils.getActualDate().replaceAll("-","")+":").getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				}
		}
		bw.write(PrzelewAction.getPKOBPStopka(iloscRek, (long)sumaRek).getBytes());

	}

	/**
	 * Writes a PKO file for entities with a header, a sender line holding the grosze total,
	 * recipient lines and a footer.
	 */
	private void preparePKOPodmioty(Vector odbiorcy , DaneUzytkownika daneOps, int rok, String nazweMiesiaca, String nrRachunkuTo, HashMap daneTO, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) throws Exception {
		String sep=":";
		Integer mnoznik=new Integer(100);
		int suma=0;
		int odrzucono=0;
		int iloscPrzelewow=0;
		String tytul="TOPomoc spoleczna za ";
		String naglowek=":"+"ITZB"+":1.0:"+daneOps.getNrKonta()+":"+DateUtils.getActualDate().replaceAll("-","")+":"+DateUtils.getCzasStringHHMM(DateUtils.getAktualnaDataDate())+":rejestr.exe:2.04:";
		bw.write(naglowek.getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());

		int kwotaInt;
		String opis1=opisPodmiot.trim();
		String opis2=opisPodmiot2.trim();

	
		String daneOpsStr = "";
		
		if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length()>0){
			daneOpsStr = "ID" + daneOps.getNrKonta().trim();
		}
		
		daneOpsStr = daneOpsStr + sep + "SO593";
		
		// total amount of the recipients written below (those with an account), in grosze
		for (Iterator iter = odbiorcy.iterator(); iter.hasNext();) {
			Odbiorca odbiorca = (Odbiorca) iter.next();
			
			if (clear(odbiorca.getNrKonta().trim()).trim().length() == 0) {
				continue;
			}
	        
	        // The amount is formatted with Polish decimals, turned back to a dot, parsed, scaled by
	        // 100 and rounded, as in the recipient lines. For example, 10.25 becomes 1025 grosze.
	        kwotaInt =
	        new Double(
	        		NumberUtils.round(
	        				mnoznik.doubleValue() * Double.parseDouble(
	        						NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.')
	        						)
	        				)
        		).intValue();
	        
	        suma=suma+kwotaInt;
		}
		
		// The KO total in the sender line is summed from the recipients written below it.
		daneOpsStr = daneOpsStr + sep + "KO" + suma;
		
		if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length()>0){
			daneOpsStr = daneOpsStr + sep + "NA" + daneOps.getNazwa().trim();
		}
	
		if (daneOps.getUlica() != null && daneOps.getUlica().trim().length()>0){
			daneOpsStr = daneOpsStr + sep + "UL" + daneOps.getUlica().trim();
		}
		
		if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length()>0){
			// The house number is appended straight after the street, with no separator.
			daneOpsStr = daneOpsStr + daneOps.getNrDomu().trim();
		}
		
		daneOpsStr = daneOpsStr + sep + "PT"+ daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc() +
			sep + "TO" + "Pomoc spoleczna za " + nazweMiesiaca + sep
	    ;
		
	
		bw.write(daneOpsStr.getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes()); 
		
		String nrKontaOdbiorcy = "";
		String daneAdres = "";
		
		for(int x=0; x<odbiorcy.size(); x++){
			
			Odbiorca odbiorca = (Odbiorca)odbiorcy.get(x);
			
			if(odbiorca.getNrKonta() != null && odbiorca.getNrKonta().length()>0){
				nrKontaOdbiorcy=clear(odbiorca.getNrKonta().trim());
			}else {
				nrKontaOdbiorcy="";
			}
			if (nrKontaOdbiorcy.trim().length()!=0) {
				// Only recipients written here, those with an account, are counted.
				iloscPrzelewow++;

				
		        kwotaInt =
			        	new Double(
			        			NumberUtils.round(
			        					mnoznik.doubleValue() * Double.parseDouble(
			        							NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.')
			        							)
			        					)
			    		).intValue();
		        
	
				// Each recipient line uses the sender's postal code and town in its PT field, and
				// the two trimmed descriptions joined by a space.
				String line = "ID" + nrKontaOdbiorcy + sep +"SO60" + sep + "KO" + kwotaInt + sep 
				
					+ odbiorca.getPKOPodmiotyAdresat(sep) + sep+ "PT"+ daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc() +sep + 
				 opis1 + " " + opis2 + sep
				;
				
				bw.write(line.getBytes());
				bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes()); 
	        	iloscRek++;	
			}
		}
		
		// The footer holds the transfer counter and twice the KO total.
		String line = ":" + iloscPrzelewow + ":" + 2 * suma + ":";
		
		bw.write(line.getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		
	
	}

	/**
	 * Writes a colon-separated transfer file to bw: one header line, one ordering-party line with
	 * the total, one line per transfer and a footer line; every line ends with a Windows line
	 * break.
	 */
	private void preparePKO(Vector wektor, DaneUzytkownika daneOps, int rok, String nazweMiesiaca,
			String tytulPrzelewu, HashMap map)
			throws Exception {
		
		// rok niepotrzebny
			
		final String sep = ":";
		final Integer mnoznik = new Integer(100);
		int suma=0;
		int odrzucono=0;
		int iloscPrzelewow = 0;
		String tytul="TOPomoc spoleczna za ";
		String naglowek=":ITZB:1.0:"+daneOps.getNrKonta() +":"+DateUtils.getActualDate().replaceAll("-", "")+":"+DateUtils.getCzasStringHHMM(DateUtils.getAktualnaDataDate())+":rejestr.exe:2.04:";
		
		// naglowek pliku
		this.bw.write(naglowek.getBytes());
		this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());


		// dane OPS zleceniodawcy
		String daneOpsStr = "";
		if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
		        daneOpsStr += ("ID"+daneOps.getNrKonta().trim());
		}		
		daneOpsStr += (sep+"SO593");

		//powtarzam petle z powodu kalkulowania sumy z wierszy
		// The header line needs the total before any payment row is written, so the amounts are
		// summed in a separate first pass over the same rows, grouped, and skipped the same way
		// as the payment rows below (no account, or a non-positive summed net amount).
		for (int x = 0; x < wektor.size(); x++) {
		     HashMap poz = (HashMap)wektor.get(x);
		     if (!((poz.get("konto_indywidualne") != null && ((String)poz.get("konto_indywidualne")).length() > 0)
		     		|| (poz.get("osobaDec.nr_konta") != null && ((String)poz.get("osobaDec.nr_konta")).length() > 0)
		     		|| (poz.get("os.nr_konta") != null && ((String)poz.get("os.nr_konta")).length() > 0))) {
		     	continue;
		     }
		     double wartosc = ((Double)poz.get("kwotaSumaDouble")).doubleValue();
		     double naleznosc = ((Double)poz.get("naleznosc")).doubleValue();
		     double wynik = wartosc-naleznosc;
		     for (int j=x+1;j<wektor.size()&&ListaAction.porownaj((String)poz.get("osobaDecId"),(String)poz.get("podmiot.id"),((Map)wektor.get(j)));j++){
		     	Map tempPoz = ((Map)wektor.get(j));
		     	wynik = wynik + ((Double)tempPoz.get("kwotaSumaDouble")).doubleValue()-((Double)tempPoz.get("naleznosc")).doubleValue();
		     	x++;
		     }
		     if(!(wynik >0)){
		     	continue;
		     }
		     // Amounts are written in grosze: the net value of the group is formatted in Polish
		     // notation, the comma swapped for a dot, multiplied by 100 and rounded, e.g. 123.45
		     // becomes 12345.
		     int kwota = new Double(NumberUtils.round(mnoznik.doubleValue()
					* Double.parseDouble(NumberUtils.getProperPolishDouble(
							wynik).replace(',', '.'))))
					.intValue();
			 suma += kwota;
		}		
		
		daneOpsStr += (sep+"KO"+suma);
		if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
		    daneOpsStr += (sep+"NA"+daneOps.getNazwa().trim());
		}			
		if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
		    daneOpsStr += (sep+"UL"+daneOps.getUlica().trim());
		}
		if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
		    daneOpsStr += (""+daneOps.getNrDomu().trim());
		}
		daneOpsStr += (sep+"PT"+daneOps.getKodPocztowy() +" "+daneOps.getMiejscowosc()+":");
		daneOpsStr += ("TO"+"Pomoc spoleczna za "+nazweMiesiaca+":");
		//zapis do pliku
		this.bw.write(daneOpsStr.getBytes());
		this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());


		//dane wierszy
		for(int x=0; x < wektor.size(); x++){
			HashMap rekord = (HashMap)wektor.get(x);
			String konto;

				// sprawdzam prawidlowosc danych - czy posiada nr konta swiadczeniobiorcy
				if(rekord.get("konto_indywidualne") !=null && ((String)rekord.get("konto_indywidualne")).length() >0){
					konto = (String)rekord.get("konto_indywidualne");
				}
				else if(rekord.get("osobaDec.nr_konta") !=null && ((String)rekord.get("osobaDec.nr_konta")).length() >0){
					konto =(String)rekord.get("osobaDec.nr_konta");
				}
				else if(rekord.get("os.nr_konta") !=null && ((String)rekord.get("os.nr_konta")).length() >0){
					konto = (String)rekord.get("os.nr_konta");
				}
				else{
					// brak nr konta swiadczeniobiorcy - pomin
					System.out.println("Nie dodano do przelewow klienta o id = "+rekord.get("osobaDec.id_osoby")+". "+
							rekord.get("osobaDec.imie") +" "+ rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					continue;
				}
				double wartosc = ((Double)rekord.get("kwotaSumaDouble")).doubleValue();
				//bazowe to numer osoby
				String numerKlientaDec =(String)rekord.get("osobaDecId");
				String numerKlientaHar =(String)rekord.get("osobaHarId");
				String numerKlientaSwi =(String)rekord.get("ossw.id_osoby");
				String numerPodmiotu =(String)rekord.get("podmiot.id");
				double naleznosc = ((Double)rekord.get("naleznosc")).doubleValue();
				// sumowanie kolejnych wierszy tej samej osoby i podmiotu
				double wynik = ((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();
				int ilosc =0;																				  
				// The inner loop merges every following row for which ListaAction.porownaj matches
				// this row's osobaDecId and podmiot.id into one transfer, advancing x past them;
				// rows are assumed pre-sorted so that matching rows are adjacent, otherwise one
				// person gets several transfers.
				for (int j=x+1;j<wektor.size()&&ListaAction.porownaj(numerKlientaDec,numerPodmiotu,((Map)wektor.get(j)));j++){
					Map tempPoz = ((Map)wektor.get(j));
					wartosc+=((Double)tempPoz.get("kwotaSumaDouble")).doubleValue();
					naleznosc+=((Double)tempPoz.get("naleznosc")).doubleValue();
					wynik = wynik + ((Double)tempPoz.get("kwotaSumaDouble")).doubleValue()-((Double)tempPoz.get("naleznosc")).doubleValue();
					x++;
					ilosc++;
				}				
				// sprawdza czy nie posiada niedodatniej wartosci zasilku (sumy wierszy)
				if(!(wynik >0)){
					System.out.println("Zasilek ma niedodatnia wartosc = "+rekord.get("osobaDec.id_osoby")+". "+
									rekord.get("osobaDec.imie") +" "+ rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					continue;
				}
				
				iloscPrzelewow ++;
				
				// adres osoby
				String daneAdres = "UL";
				if (rekord.get("osobaDec.ulica") != null && ((String)rekord.get("osobaDec.ulica")).trim().length() > 0) {
				    daneAdres +=(((String)rekord.get("osobaDec.ulica")).trim());
				}
				if (rekord.get("osobaDec.dom") != null && ((String)rekord.get("osobaDec.dom")).trim().length() > 0) {
				    daneAdres +=(" "+((String)rekord.get("osobaDec.dom")).trim());
				}
				if (rekord.get("osobaDec.nr_lokalu") != null && ((String)rekord.get("osobaDec.nr_lokalu")).trim().length() > 0) {
				    daneAdres +=(" m. "+((String)rekord.get("osobaDec.nr_lokalu")).trim());
				}
				
				// identyfikator
				String polea = "";
				if (konto != null && konto.trim().length() > 0) {
				    polea +=("ID"+clear(konto.trim()));
				}	
				
				//imie-nazw
				String daneOsobow = "NA";
				if (rekord.get("osobaDec.imie") != null && ((String)rekord.get("osobaDec.imie")).trim().length() > 0) {
				    daneOsobow +=(((String)rekord.get("osobaDec.imie")).trim());
				}	
				if (rekord.get("osobaDec.nazwisko") != null && ((String)rekord.get("osobaDec.nazwisko")).trim().length() > 0) {
				    daneOsobow +=(" "+((String)rekord.get("osobaDec.nazwisko")).trim());
				}	
				
				// The merged net amount of the group is converted to grosze the same way as the
				// header total.
				int kwotaInt = new Double(NumberUtils.round(mnoznik.doubleValue()
						* Double.parseDouble(NumberUtils.getProperPolishDouble(
								wynik).replace(',', '.'))))
						.intValue();
				// The postal line of each payment row repeats the ordering party's postcode and
				// town, not the beneficiary's.
				konto=polea+sep+"SO60"+sep+"KO"+kwotaInt+sep+daneOsobow+sep+daneAdres+sep+"PT"+daneOps.getKodPocztowy() +" "+daneOps.getMiejscowosc()+sep+tytul+" "+nazweMiesiaca+sep;
				this.bw.write(konto.getBytes());
		    	this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				
				// zwiekszenie licznika dodanych przelewow
				this.iloscRek++;
		
		}
				// The footer carries the number of payment rows written and twice the header
				// total, e.g. a total of 12345 gives ":3:24690:" for three transfers.
				String daneStopki=":"+iloscPrzelewow+":"+2*suma+":";		
				this.bw.write(daneStopki.getBytes());
		    	this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		
    }

	/**
	 * Writes one comma-separated, quoted line per transfer to bw and closes the stream at the end;
	 * IOException is only printed, so the caller still receives whatever part of the output was
	 * written.
	 */
	private void prepareElixir0(Vector wektor, DaneUzytkownika daneOps, int rok, 
			String nazweMiesiaca, String tytulPrzelewu, HashMap map, String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean czyRodzajTytul, boolean notFullTitle){
		
		final String sep = ",";
		final String znak ="\"";
		
		int odrzucono = 0;
		HashSet suma = new HashSet();
		
		// tytul przelewu
		String tytul1="Zasilki za  "+nazweMiesiaca+" "+rok;
		tytul1 = tytul1.toUpperCase();
		// wy³¹cznie za pomoc± szczególnego parametra w sprawdzcy czyTylkoJednoSwiadczenie, beda na listach
		// napisane swiadczenia, inaczej tylko forma pomocy
		if(czyRodzajTytul)
			tytul1 = sprawdzCzyJedenZestawSwiadczen(wektor)+" "+nazweMiesiaca+" "+rok;
		tytul1 = tytul1.toUpperCase();
		
		String tytul2="NR LISTY "+numerListy;
		ArrayList wiersze = new ArrayList();
	   	

			try {			
				// dane do wierszy	
				String katalog = "";
				String miejscowosc ="";
				String ulica ="";
				String imie ="";
				String nazwisko ="";
				String kontoKli ="";
				String nrBankuKli ="";
				String pocztaKli ="";
				String kodKli="";
				
				String miejscowoscOps ="";
				String ulicaOps ="";
				String nazwaOps ="";
				String kontoOps ="";
				String nrBankuOps ="";
				
				Iterator iterator = wektor.iterator();
				StringTokenizer st = null;
				
				for(int x=0; x < wektor.size(); x++){
					
						HashMap rekord = (HashMap)wektor.get(x);
					    HashMap poz = (HashMap)wektor.get(x);
			            
					    double wartosc = ((Double)rekord.get("kwotaSumaDouble")).doubleValue();
						double naleznosc = ((Double)rekord.get("naleznosc")).doubleValue();
						// sumowanie kolejnych wierszy tej samej osoby i podmiotu
						double wynik = ((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();
						int ilosc =0;
						//bazowe to numer osoby
						String numerKlientaDec =(String)rekord.get("osobaDecId");
						String numerKlientaHar =(String)rekord.get("osobaHarId");
						String numerKlientaSwi =(String)rekord.get("ossw.id_osoby");
						String numerPodmiotu =(String)rekord.get("podmiot.id");
						// Same adjacency merge as in preparePKO: consecutive rows for the same
						// person and entity are added into wynik and skipped by the outer loop.
						for (int j=x+1;j<wektor.size()&&ListaAction.porownaj(numerKlientaDec,numerPodmiotu,((Map)wektor.get(j)));j++)
						 {
							Map tempPoz = ((Map)wektor.get(j));
							wartosc+=((Double)tempPoz.get("kwotaSumaDouble")).doubleValue();
							naleznosc+=((Double)tempPoz.get("naleznosc")).doubleValue();
							wynik = wynik + ((Double)tempPoz.get("kwotaSumaDouble")).doubleValue()-((Double)tempPoz.get("naleznosc")).doubleValue();
							x++;
							ilosc++;
						}						
					    // The non-positive check is made on the summed group and runs before the
					    // account check here, the reverse of the order used in preparePKO; both
					    // count toward odrzucono.
					    if(!(wynik >0)){
					    	odrzucono++;
					    	continue;
					    }
					    
					    
						
						Integer mnoznik = new Integer(100);
	
						// kontener danych
						miejscowosc = "";
						ulica ="";
						imie ="";
						nazwisko ="";
						kontoKli ="";
						nrBankuKli ="";
						pocztaKli ="";
						miejscowoscOps = "";
						ulicaOps ="";
						nazwaOps ="";
						kontoOps ="";
						nrBankuOps ="";
						kodKli="";

						// sprawdzanie prawidlowosci danych
						// konto zleceniodawcy
						if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
							kontoOps = clear(daneOps.getNrKonta().trim());
						    // The bank number is taken from characters 2 to 9 of the cleaned
						    // account, which skips the two check digits; accounts shorter than 10
						    // characters are used whole.
						    if(kontoOps.length() >= 10)
						    	nrBankuOps = kontoOps.substring(2,10); 
						    	else
						    		nrBankuOps = kontoOps;
						} 
						
						// konto klienta
						if((poz.get("konto_indywidualne") !=null) && (((String)poz.get("konto_indywidualne")).length() >0)){
							kontoKli = clear((String)poz.get("konto_indywidualne"));
						}
						else if(poz.get("osobaDec.nr_konta") !=null && ((String)poz.get("osobaDec.nr_konta")).length() >0){
							kontoKli =clear((String)poz.get("osobaDec.nr_konta"));
						}
						else if(poz.get("os.nr_konta") !=null && ((String)poz.get("os.nr_konta")).length() >0){
							kontoKli = clear((String)poz.get("os.nr_konta"));
						}
						else{
							// brak nr konta swiadczeniobiorcy - pomin
							odrzucono++;
							continue;
						}
						if(kontoKli.length() >= 10)
							nrBankuKli = kontoKli.substring(2,10);
				    		else
				    			nrBankuKli = kontoKli;
						
						// adres klienta
						if(poz.get("osobaDec.miejscowosc") != null && ((String)poz.get("osobaDec.miejscowosc")).trim().length() > 0){
					        miejscowosc += (" "+((String)poz.get("osobaDec.miejscowosc")).trim());
					    }
					    if(poz.get("osobaDec.ulica") != null && ((String)poz.get("osobaDec.ulica")).trim().length() > 0){
					        ulica = (((String)poz.get("osobaDec.ulica")).trim());
					    }
					    if(poz.get("osobaDec.nr_domu") != null && ((String)poz.get("osobaDec.nr_domu")).trim().length() > 0){
					        ulica += (" "+((String)poz.get("osobaDec.nr_domu")).trim());
					    }
					    if(poz.get("osobaDec.nr_lokalu") != null && ((String)poz.get("osobaDec.nr_lokalu")).trim().length() > 0){
					        ulica += ("/"+((String)poz.get("osobaDec.nr_lokalu")).trim());
					    }
	
					    // imie/nazwisko klienta
					    if(poz.get("osobaDec.imie") != null && ((String)poz.get("osobaDec.imie")).trim().length() > 0){
					        imie = (((String)poz.get("osobaDec.imie")).trim());
					    }	
					    if(poz.get("osobaDec.nazwisko") != null && ((String)poz.get("osobaDec.nazwisko")).trim().length() > 0){
					        nazwisko = (((String)poz.get("osobaDec.nazwisko")).trim());
					    }
					    
					    // miejscowosc/poczta klienta
					    try{
					    	pocztaKli = poz.get("osobaDec.poczta").toString().trim();
					    }catch(Exception e){
					    	pocztaKli = "";
					    }
					    try{
					    	kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
					    }catch(Exception e){	
					    	kodKli = "";
					    }
					    
					    // miejscowosc ops
					    if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
					        miejscowoscOps = daneOps.getKodPocztowy().trim();
					    }	
					    if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
					        miejscowoscOps += (" "+daneOps.getMiejscowosc().trim());
					    }
					    // ulica ops
					    if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
					        ulicaOps = (daneOps.getUlica().trim());
					    }
					    if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
					        ulicaOps += (" "+daneOps.getNrDomu().trim());
					    }
					    if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {
					        ulicaOps += ("/"+daneOps.getNrLokalu().trim());
					    }
					    // nazwa ops
					    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
					        nazwaOps = daneOps.getNazwa().trim();
					    }
						
						// zleceniodawca konstruowanie
					    String zleceniodawca = (znak);
						String klientix = "";
						// Names longer than 35 characters are split on whitespace into chunks
						// separated by "|"; a word that would push the current chunk past 35
						// starts a new one.
						if(nazwaOps!=null && nazwaOps.length() > 35){ 
							st = new StringTokenizer(nazwaOps);
							
							// wartosci tymczasowe
							String token = null;
							String newString ="";
							
							int ilePipe=0;
							while(st.hasMoreTokens()) {
								 token = st.nextToken();
								 token = token.trim();
							
							 	// The length check counts the tokens with their spaces, so no chunk
							 	// runs past 35 unless one word alone is longer.
							 	if((newString+token).length() > 35){
							 	    ilePipe++;
							 		
							 	// jesli doszedl do 35, to bierze od spacji do spacji stary newTekst i spacji do spacji nowy
							    		zleceniodawca = zleceniodawca.trim();
							    		zleceniodawca += ("|");
							    		zleceniodawca += (token+" ");
							    		if(!st.hasMoreTokens()){ 
							    			zleceniodawca = zleceniodawca.trim();
							    		}
							    		newString = token+" ";
							    	}
							    else{
							    	newString = newString+token+" ";
							    	zleceniodawca += (token+" ");
							    	if(!st.hasMoreTokens()){ 
						    			zleceniodawca = zleceniodawca.trim();
						    		}
							    }
							}
							if(!notFullTitle) zleceniodawca += ("|");
						}else{
							zleceniodawca += nazwaOps;
							if(!notFullTitle) zleceniodawca += ("|");
						}	
						klientix = imie.toUpperCase()+" "+nazwisko.toUpperCase()+"|"+kodKli+" "+pocztaKli.toUpperCase()+"|"+ulica.toUpperCase()+"|";
						if(!notFullTitle) {
							zleceniodawca += (ulicaOps+"|"+miejscowoscOps);
						
							// dopelnienie do trzech separatorow
							int countNumber = StringUtils.countMatches(zleceniodawca, "|");
							if(countNumber != 3){
								
								for(int i=0;i<(3-countNumber); i++)
									zleceniodawca += "|";
							}
						}else{
							// In the short-title mode the beneficiary field is cut to 35
							// characters, which may cut through the address.
							if(klientix.length()>35){
								// przyciecie do 35 znakow
								klientix = klientix.substring(0, 35);
							}
						}
						zleceniodawca += (znak);
						// sprawdzanie / konstruowanie tytulPrzelewu1
						if(tytulPrzelewu1 != null) {
							tytulPrzelewu1 = tytulPrzelewu1.trim();
							if( tytulPrzelewu1.length() > 0)
								tytul1 = tytulPrzelewu1;
						}
						if(tytulPrzelewu2 != null) {
							tytulPrzelewu2 = tytulPrzelewu2.trim();
							if( tytulPrzelewu2.length() > 0)
								  tytul2 = tytulPrzelewu2;
						}
						
						// The amount column uses wynik times 100 rounded, without the
						// Polish-format round trip used in preparePKO.
						String wiersze2 =  	"110"+sep+DateUtils.getActualDate().replaceAll("-", "")+sep+
										new Double(NumberUtils.round(mnoznik.doubleValue()
											* wynik)).intValue()+sep+nrBankuOps+sep+0+
											sep+znak+kontoOps+znak+sep+
											znak+kontoKli+znak+sep+
											zleceniodawca.toUpperCase()+sep+znak+klientix+znak+sep+
											"0"+sep+nrBankuKli+sep+znak+tytul1+"|"+tytul2+" | |"+znak+sep+
											znak+znak+sep+znak+znak+sep+znak+"51"+znak;
						
						// dodawanie do gotowego stringa wierszy - do bw
						this.bw.write(wiersze2.getBytes());
						this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
						 
						// zwiekszenie licznika dodanych przelewow
						this.iloscRek++;
				}					
				this.bw.close();
				
			} catch(IOException e){
				System.out.println(e.getMessage());
			}
    }

	// metody testowe
	public void pl(String p){
		System.out.println(p);
	}

    // Writes SoftBank transfer records for the payees of a list.
    private void prepareSoftBankPodmioty(Vector listaZasilkow, Vector odbiorcy, DaneUzytkownika daneOps, int rokInt,
    		                             String nazweMiesiaca, String platnikRodzaj, HashMap util, String opisPodmiot, String opisPodmiot2,
    		                             String numerListy, int miesiacInt, boolean jednaListaBool){
        String rodzajPlatnika = null;
        String rodzajPlatniczy = null;
        String firma = ",";
        String apostrof = "\"";
        int odrzucono = 0;
        ArrayList wynikBack = new ArrayList();
        try{
            String miejscowoscOps = "";
            String    ulicaOps = "";
            String nazwaOps = "";
            String kontoOps = "";
            String nrBankuOps = "";
            String nrBankuKli = "";
            if(daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0){
                // The ordering party's account is normalised with clear before the sort number is
                // extracted, whereas the payee account above is used as given.
                kontoOps = clear(daneOps.getNrKonta().trim());
                if(kontoOps.length() >= 10)
                    nrBankuOps = kontoOps.substring(2, 10);
                else
                    nrBankuOps = kontoOps;
            }
            if(daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0)
                miejscowoscOps = daneOps.getKodPocztowy().trim();
            if(daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0)
                miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
            if(daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0)
                ulicaOps = daneOps.getUlica().trim();
            if(daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0)
                ulicaOps += " " + daneOps.getNrDomu().trim();
            if(daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0)
                ulicaOps += " " + daneOps.getNrLokalu().trim();
            if(daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0)
                nazwaOps = daneOps.getNazwa().trim();
            int ilePipe = 0;
            String zleceniodawca=apostrof;
            Integer mnoznik=new Integer(100);
            StringTokenizer st = null;
            // long names are split into pieces of at most 35 characters separated by "|"
            if(nazwaOps != null && nazwaOps.length() > 35){
                st = new StringTokenizer(nazwaOps);
                String token = null;
                String newString = "";
                while(st.hasMoreTokens()){
                    token = st.nextToken();
                    token = token.trim();
                    if((newString+token).length() > 35){
                        ilePipe++;
                        zleceniodawca = zleceniodawca.trim();
                        zleceniodawca += "|";
                        zleceniodawca += token + " ";
                        if(!st.hasMoreTokens())
                            zleceniodawca = zleceniodawca.trim();
                        newString = "";
                    }
                    else{
                        newString += token;
                        zleceniodawca += token + " ";
                        if(!st.hasMoreTokens())
                            zleceniodawca = zleceniodawca.trim();
                    }
                }
                // The trailing "|" closes the name field. In this method zleceniodawca is built
                // but never put into the line.
                zleceniodawca += "|";
            }
            else
                zleceniodawca += nazwaOps + "|";
            for(int x = 0; x < odbiorcy.size(); x++){
                Odbiorca poz = (Odbiorca) odbiorcy.get(x);
                if(poz == null)
                    System.out.println("odbiorca i:1 rowny null");
                else{
                    // The bank sort number is characters 2 to 9 of the account number, which skips
                    // the two check digits of a Polish NRB. Shorter numbers are used whole. A
                    // payee whose getNrKonta() is null throws NullPointerException here.
                    if(poz.getNrKonta().length() >= 10)
                        nrBankuKli = poz.getNrKonta().substring(2, 10);
                    else
                        nrBankuKli = poz.getNrKonta();
                    String nazwaZestawu = "";
                    String nazwaZasilku = (nazwaZestawu != null) ? nazwaZestawu : "";
                    String jakasLiczba = "";
                    String zaOkres = "ZA M-C ";
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMinimumIntegerDigits(2);
                    zaOkres += nf.format(miesiacInt) +" "+rokInt;
                    String nrListy = "NR LISTY " + numerListy;
                    String opis1 = opisPodmiot.toUpperCase().trim();
                    String opis2 = opisPodmiot2.toUpperCase().trim();
                    // A payee with a blank account number produces no line and is not counted in
                    // iloscRek.
                    if(poz.getNrKonta().trim().length() != 0){
                        // The amount is written in grosze: the kwota string is multiplied by 100
                        // and rounded, then truncated to int. For example, "123.45" becomes 12345.
                        // A kwota that is not a number throws NumberFormatException, which is not
                        // caught here.
                        String line = firma + firma + apostrof + kontoOps + apostrof + firma + apostrof + poz.getNrKonta() + apostrof + firma +
                        (new Double(NumberUtils.round(mnoznik.doubleValue() * Double.parseDouble(poz.getKwota())))).intValue()+
                        firma + "111" + firma + DateUtils.getActualDate().replaceAll("-", "") + firma + "1" + firma + "1" + firma +
                        firma + firma + "\""+opis1+"\"" + firma + "\"" + opis2 + "\"" + firma + "\"" + nrListy + "\"" + firma
                        + "\"\"" + firma + "\"" + daneOps.getUlica() + "\"" + firma + "\"" + daneOps.getUlica() + "\""+
                        ",0,,,,,,,,,0,,,,0,0,0,0,,," + "\""+"\"" + firma + "\"\""+firma + "0" + firma + "0" + firma + nrBankuKli
                        + firma + "616" + firma + jakasLiczba + firma + "616" + firma + "111" + firma + "0,0,1,0," + "\"" + "\"" +
                        firma + poz.getSoftBankPodmiotyAdresat(firma) + "616,,,1," + "\""+"\"" + firma + firma;
                        // Each record is written with the platform default charset. Polish letters
                        // in names and titles are therefore encoded according to the JVM default,
                        // not a fixed encoding.
                        bw.write(line.getBytes());
                        // Records are terminated with Windows line endings, as
                        // ConstantStandard.KONIEC_LINII_WINDOWS.
                        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                        // iloscRek is an instance field that counts written records across calls.
                        // The caller has to reset it before building a new file.
                        iloscRek++;
                    }
                }
            }
            // The shared stream bw is closed after the last record. Closing a
            // ByteArrayOutputStream has no effect, so its bytes stay readable by the caller.
            bw.close();
        }
        catch(IOException ex){
            System.out.println(ex.getMessage());
        }
    }

    // Writes SoftBank transfer records for the beneficiaries of a list, summing consecutive benefits of the same client.
    private void prepareSoftBank(Vector listaZasilkow, DaneUzytkownika daneOps, int miesiacInt, int rokInt,
            String nazweMiesiaca, String platnikRodzaj, String numerListy, HashMap util, boolean jednaListaBool){
        String rodzajPlatnika = null;
        String rodzajPlatniczy = null;
        String firma = ",";
        String apostrof = "\"";
        int odrzucono = 0;
        ArrayList wynikBack = new ArrayList();
        try{
            System.out.println("zapisuje");
            String katalog = "";
            String miejscowosc = "";
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "";
            String nrBankuKli = "";
            String pocztaKli = "";
            String kodKli="";
            String miejscowoscOps = "";
            String    ulicaOps = "";
            String nazwaOps = "";
            String kontoOps = "";
            String nrBankuOps = "";
            listaZasilkow.iterator();
            StringTokenizer st = null;
            for(int x = 0; x < listaZasilkow.size(); x++){
                HashMap poz = (HashMap) listaZasilkow.get(x);
                HashMap rekord = (HashMap) listaZasilkow.get(x);

                // Groups whose summed payable amount (kwotaSumaDouble minus naleznosc of this entry
                // and of the following entries merged into it) is zero or negative are logged,
                // counted in odrzucono and skipped, so no transfer line is written for them. A null
                // in either map value makes the Double unboxing throw NullPointerException, which
                // the IOException handler does not catch.
                int koniecGrupy = Listy.koniecGrupy(listaZasilkow, x, (String) poz.get("osobaDecId"));
                double wpoz = Listy.netto(listaZasilkow, x, koniecGrupy);
                if(!(wpoz > 0)){
                    System.out.println("Zasilek ma niedodatnia wartosc = " + poz.get("osobaDec.id_osoby") + ". " + poz.get("osobaDec.imie") +
                            " " +poz.get("osobaDec.nazwisko"));
                    odrzucono++;
                    x = koniecGrupy;
                }
                else{
                    double wartosc = (Double) poz.get("kwotaSumaDouble");
                    double naleznosc = (Double) poz.get("naleznosc");
                    double wynik = (Double) poz.get("kwotaSumaDouble") - (Double) poz.get("naleznosc");
                    int ilosc = 0;
                    String numerKlientaDec = (String) poz.get("osobaDecId");
                    String numerKlientaHar = (String) poz.get("osobaHarId");
                    String numerKlientaSwi = (String) poz.get("ossw.id_osoby");
                    String numerPodmiotu = (String) poz.get("podmiot.id");
                    int j = x + 1;
                    // Consecutive entries that ListaAction.porownaj matches to the same client and
                    // payee are merged into one transfer. Only adjacent entries are merged, so the
                    // list has to be sorted by client for each client to get a single line.
                    while(j<listaZasilkow.size() && ListaAction.porownaj(numerKlientaDec,numerPodmiotu,(Map) listaZasilkow.get(j))){
                    	Map ktoraMapa = (Map) listaZasilkow.get(j);
                        wartosc += (Double) ktoraMapa.get("kwotaSumaDouble");
                        naleznosc += (Double) ktoraMapa.get("naleznosc");
                        wynik += (Double) ktoraMapa.get("kwotaSumaDouble") - (Double) ktoraMapa.get("naleznosc");
                        // Moving x to the last merged index makes the outer loop's x++ resume
                        // after the group, so merged entries are never written a second time.
                        x = j;
                        ilosc++;
                        j++;
                    }
                    Integer mnoznik=new Integer(100);
                    miejscowosc = "";
                    ulica = "";
                    imie = "";
                    nazwisko = "";
                    kontoKli = "";
                    nrBankuKli = "";
                    pocztaKli = "";
                    miejscowoscOps = "";
                    ulicaOps = "";
                    nazwaOps = "";
                    kontoOps = "";
                    nrBankuOps = "";
                    kodKli="";
                    if(daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0){
                        kontoOps = clear(daneOps.getNrKonta().trim());
                        if(kontoOps.length() >= 10)
                            nrBankuOps = kontoOps.substring(2, 10);
                        else
                            nrBankuOps = kontoOps;
                    }
                    // The client account is taken from the first non-empty source, in this order:
                    // konto_indywidualne, then osobaDec.nr_konta, then os.nr_konta. If all are
                    // empty, the entry is logged, counted as rejected and skipped.
                    if(poz.get("konto_indywidualne") != null &&
                        ((String) poz.get("konto_indywidualne")).length() > 0)
                        kontoKli = clear(((String) poz.get("konto_indywidualne")));
                    else if(poz.get("osobaDec.nr_konta") != null &&
                        ((String) poz.get("osobaDec.nr_konta")).length() > 0)
                        kontoKli = clear(((String) poz.get("osobaDec.nr_konta")));
                    else if(poz.get("os.nr_konta") != null &&
                            ((String) poz.get("os.nr_konta")).length() > 0)
                            kontoKli = clear(((String) poz.get("os.nr_konta")));
                        else{
                            System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " +
                                    poz.get("osobaDec.imie") + " " +poz.get("osobaDec.nazwisko"));
                            odrzucono++;
                            // continue skips the rest of the body, so the group merged above is
                            // dropped as a whole and iloscRek is not incremented.
                            continue;
                        }
                    if(kontoKli.length() >= 10)
                        nrBankuKli = kontoKli.substring(2, 10);
                    else
                        nrBankuKli = kontoKli;
                    // miejscowosc starts with a leading space, so the written field is the
                    // postcode, a space, then " TOWN". With an empty postcode this leaves two
                    // leading spaces.
                    if(poz.get("osobaDec.miejscowosc") != null &&
                        ((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0)
                        miejscowosc += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
                    if(poz.get("osobaDec.ulica") != null &&
                        ((String) poz.get("osobaDec.ulica")).trim().length() > 0)
                        ulica = ((String) poz.get("osobaDec.ulica")).trim();
                    if(poz.get("osobaDec.nr_domu") != null &&
                        ((String) poz.get("osobaDec.nr_domu")).trim().length() > 0)
                        ulica += " " + ((String) poz.get("osobaDec.nr_domu")).trim();
                    if(poz.get("osobaDec.nr_lokalu") != null &&
                        ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0)
                        ulica += "/" + ((String) poz.get("osobaDec.nr_lokalu")).trim();
                    if(poz.get("osobaDec.imie") != null &&
                        ((String) poz.get("osobaDec.imie")).trim().length() > 0)
                        imie = ((String) poz.get("osobaDec.imie")).trim();
                    if(poz.get("osobaDec.nazwisko") != null &&
                        ((String) poz.get("osobaDec.nazwisko")).trim().length() > 0)
                            nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
                    String klientPesel="";
                    if(poz.get("os.pesel") != null)
                        klientPesel = (String) poz.get("os.pesel");
                    try{
                        // A missing poczta or kod_pocztowy makes toString throw
                        // NullPointerException, which is caught here and mapped to an empty
                        // string.
                        pocztaKli = poz.get("osobaDec.poczta").toString().trim();
                    }
                    catch(Exception ex){
                        pocztaKli = "";
                    }
                    try{
                        kodKli=poz.get("osobaDec.kod_pocztowy").toString().trim();
                    }
                    catch(Exception ex){
                        kodKli="";
                    }
                    if(daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0)
                        miejscowoscOps = daneOps.getKodPocztowy().trim();
                    if(daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0)
                        miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
                    if(daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0)
                        ulicaOps = daneOps.getUlica().trim();
                    if(daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0)
                        ulicaOps += " " + daneOps.getNrDomu().trim();
                    if(daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0)
                        ulicaOps += "/" + daneOps.getNrLokalu().trim();
                    if(daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0)
                        nazwaOps = daneOps.getNazwa().trim();
                    int ilePipe = 0;
                    String zleceniodawca=apostrof;
                    // long names are split into pieces of at most 35 characters separated by "|"
                    if(nazwaOps != null && nazwaOps.length() > 35){
                        st = new StringTokenizer(nazwaOps);
                        String token = null;
                        String newString = "";
                        while(st.hasMoreTokens()){
                            token = st.nextToken();
                            token = token.trim();
                            if((newString+token).length() > 35){
                                ilePipe++;
                                zleceniodawca = zleceniodawca.trim();
                                zleceniodawca += "|";
                                zleceniodawca += token + " ";
                                if(!st.hasMoreTokens())
                                    zleceniodawca = zleceniodawca.trim();
                                newString = "";
                            }
                            else{
                                newString += token;
                                zleceniodawca += token + " ";
                                if(!st.hasMoreTokens())
                                    zleceniodawca = zleceniodawca.trim();
                            }
                        }
                        zleceniodawca += "|";
                    }
                    else
                        zleceniodawca += nazwaOps + "|";
                    // The ordering party field is made of quoted segments separated by "|": name,
                    // then street, then postcode with town. It is assembled but not written into
                    // the record line.
                    zleceniodawca += ulicaOps + "|" + miejscowoscOps + apostrof;
                    String kodSwiadczenia=null;
                    String nazwaZestawu=null;

                    if(poz.get("swiadczenie.kod") != null &&
                            ((String) poz.get("swiadczenie.kod")).trim().length() > 0)
                        kodSwiadczenia = ((String) poz.get("swiadczenie.kod")).trim();
                    // kodSwiadczenia can stay null when swiadczenie.kod is blank; getZasilekByKod
                    // then gives null. A set number not listed here, or a missing code (zb null),
                    // leaves nazwaZestawu null, and the title field is then written as an empty
                    // quoted string.
                    ZasilekBean zb=ZasilkiUtils.getZasilekByKod(kodSwiadczenia);
                    switch(zb != null ? zb.getZestaw() : 0){
                            case 1:
                                nazwaZestawu="ZASIŁEK STAŁY";break;
                            case 30:
                                nazwaZestawu="SKŁADKA ZDROWOTNA";break;
                            case 13:
                                nazwaZestawu="ZASIŁEK OGÓLNY";break;
                            case 3:
                                nazwaZestawu="ZASIŁEK OKRESOWY";break;
                            case 10:
                                nazwaZestawu="ZASIŁEK POSIŁKI";break;
                            case 9:
                                nazwaZestawu="ZASIŁEK POSIŁKI CELOWE";break;
                            case 5:
                                nazwaZestawu="ZASIŁEK CELOWY";break;
                            case 11:
                                nazwaZestawu="ZASIŁEK USŁUGI";break;
                            case 15:
                                nazwaZestawu="ZASIŁEK DPS";break;
                            case 31:
                                nazwaZestawu="SKŁADKA EM-REN";break;
                    }
                    String nazwaZasilku = (nazwaZestawu != null) ? nazwaZestawu : "";
                    String jakasLiczba = "";
                    String zaOkres = "ZA M-C ";
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMinimumIntegerDigits(2);
                    // The month is padded to two digits. For example, March 2024 gives "ZA M-C 03
                    // 2024". NumberFormat.getInstance uses the default locale, so grouping could
                    // affect a year only in locales that group four-digit numbers.
                    zaOkres += nf.format(miesiacInt) +" "+rokInt;
                    String nrListy = "NR LISTY " + numerListy;
                    // As in the payee version, the amount is written in grosze: wynik is multiplied
                    // by 100 and rounded. For example, a summed 150.5 is written as 15050.
                    String line = firma + firma + apostrof + kontoOps + apostrof + firma + apostrof + kontoKli + apostrof + firma +
                    (new Double(NumberUtils.round(mnoznik.doubleValue() * wynik))).intValue() + firma + "111" + firma + DateUtils.getActualDate().replaceAll("-", "") + firma + "1" + firma + "1" + firma +
                    firma + firma + "\""+nazwaZasilku+"\"" + firma + "\"" + zaOkres + "\"" + firma + "\"" + nrListy + "\"" + firma
                    + "\"\"" + firma + "\"" + daneOps.getUlica() + "\"" + firma + "\"" + daneOps.getUlica() + "\""+
                    ",0,,,,,,,,,0,,,,0,0,0,0,,," + "\""+klientPesel+"\"" + firma + "\"\""+firma + "0" + firma + "0" + firma + nrBankuKli
                    + firma + "616" + firma + jakasLiczba + firma + "616" + firma + "111" + firma + "0,0,1,0," + "\"" + klientPesel +"\"" +
                    firma + "\"" + imie.toUpperCase() + " "+nazwisko.toUpperCase()+"\"" + firma + firma + "\"" +
                    kodKli.toUpperCase()+" "+miejscowosc.toUpperCase()+"\"" +firma+"\""+ ulica.toUpperCase()+"\"" + firma + "616,,,1," + "\""+klientPesel +"\"" + firma + firma;
                    bw.write(line.getBytes());
                    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                    iloscRek++;
                }
            }
            // Closing happens only if the loop finishes. Any runtime exception leaves the buffer
            // partially filled and propagates up, because only IOException is caught.
            bw.close();
        }
        catch(IOException ex){
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Writes one Elixir-0 record per payable recipient into bw and closes the buffer when done;
     * the caller must set bw before calling. An IOException is only printed, so a partial buffer
     * is kept as it is.
     */
    private void prepareElixir0Podmioty(Vector wektor, Vector odbiorcy, DaneUzytkownika daneOps,
            int rok, String nazweMiesiaca,
            String numerKontaPlus, HashMap daneMiesiaca,
            String opisPodmiot, String opisPodmiot2, String numerListy,
            boolean czyRodzajTytul, boolean notFullTitle) {

        String mies = null;
        String platnRodz = null;
        String sep = ",";
        String znak = "\"";
        int odrzucono = 0;
        // The default first title line is the month name and year; it is replaced below when
        // czyRodzajTytul is set or when opisPodmiot is given.
        String tytul1 = new StringBuilder("Zasilki za  ").append(nazweMiesiaca).append(" ").append(rok).toString().toUpperCase();
        if (czyRodzajTytul) {
            tytul1 = (sprawdzCzyJedenZestawSwiadczen(wektor) + " " + nazweMiesiaca + " " + rok).toUpperCase();
        }
        String tytul2 = "NR LISTY " + numerListy;

        // A non-blank opisPodmiot wins over both generated forms of the first title line; blank or
        // whitespace-only values keep the generated text.
        if (opisPodmiot != null) {
            opisPodmiot = opisPodmiot.trim();
            if (opisPodmiot.length() > 0) {
                tytul1 = opisPodmiot;
            }
        }
        if (opisPodmiot2 != null) {
            opisPodmiot2 = opisPodmiot2.trim();
            if (opisPodmiot2.length() > 0) {
                tytul2 = opisPodmiot2;
            }
        }

        ArrayList tabelaPlus = new ArrayList();
        try {
            String miejscowoscOps = "";
            String ulicaOps = "";
            String nazwaOps = "";
            String kontoOps = "";
            String nrBankuOps = "";
            String nrBankuKli = "";

            // The ordering bank number is taken from characters 2 to 9 of the cleaned account,
            // eight characters in all. For a 26-digit account "12 34567890 ..." this gives
            // "34567890". An account shorter than 10 characters is used whole.
            if ((daneOps.getNrKonta() != null) && (daneOps.getNrKonta().trim().length() > 0)) {
                kontoOps = clear(daneOps.getNrKonta().trim());
                if (kontoOps.length() >= 10) {
                    nrBankuOps = kontoOps.substring(2, 10);
                } else {
                    nrBankuOps = kontoOps;
                }
            }

            // The postal code comes first and the town is appended after a space. With only a
            // town, the result starts with a space.
            if ((daneOps.getKodPocztowy() != null) && (daneOps.getKodPocztowy().trim().length() > 0)) {
                miejscowoscOps = daneOps.getKodPocztowy().trim();
            }
            if ((daneOps.getMiejscowosc() != null) && (daneOps.getMiejscowosc().trim().length() > 0)) {
                miejscowoscOps = miejscowoscOps + " " + daneOps.getMiejscowosc().trim();
            }

            if ((daneOps.getUlica() != null) && (daneOps.getUlica().trim().length() > 0)) {
                ulicaOps = daneOps.getUlica().trim();
            }
            if ((daneOps.getNrDomu() != null) && (daneOps.getNrDomu().trim().length() > 0)) {
                ulicaOps = ulicaOps + " " + daneOps.getNrDomu().trim();
            }
            if ((daneOps.getNrLokalu() != null) && (daneOps.getNrLokalu().trim().length() > 0)) {
                ulicaOps = ulicaOps + " " + daneOps.getNrLokalu().trim();
            }
            if ((daneOps.getNazwa() != null) && (daneOps.getNazwa().trim().length() > 0)) {
                nazwaOps = daneOps.getNazwa().trim();
            }
            // ilePipe counts the line breaks added while wrapping, but nothing reads it.
            int ilePipe = 0;
            String zleceniodawca = String.valueOf(znak);
            // Amounts go to the file in grosze: the value is multiplied by 100, rounded, then
            // truncated to int. For example, 123.45 becomes 12345.
            Integer mnoznik = Integer.valueOf(100);
            StringTokenizer st = null;
            // A sender name longer than 35 characters is split on whitespace into '|'-separated
            // lines; the length check counts the tokens with their spaces, so a line exceeds 35
            // characters only when a single word is longer.
            if ((nazwaOps != null) && (nazwaOps.length() > 35)) {
                st = new StringTokenizer(nazwaOps);
                String token = null;
                String newString = "";
                while (st.hasMoreTokens()) {
                    token = st.nextToken();
                    token = token.trim();
                    if ((newString + token).length() > 35) {
                        ilePipe++;
                        zleceniodawca = zleceniodawca.trim();
                        zleceniodawca = zleceniodawca + "|";
                        zleceniodawca = zleceniodawca + token + " ";
                        if (!st.hasMoreTokens()) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                        newString = token + " ";
                    } else {
                        newString = newString + token + " ";
                        zleceniodawca = zleceniodawca + token + " ";
                        if (!st.hasMoreTokens()) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                    }
                }
                // With the full title, the name is followed by '|' and then by the street and town
                // lines.
                if (!notFullTitle) {
                    zleceniodawca = zleceniodawca + "|";
                }
            } else {
                zleceniodawca = zleceniodawca + nazwaOps;
                if (!notFullTitle) {
                    zleceniodawca = zleceniodawca + "|";
                }
            }

            // The sender field is padded to exactly three '|' separators, which makes four lines.
            // If wrapping already produced more than three, the loop adds nothing.
            if (!notFullTitle) {
                zleceniodawca = zleceniodawca + ulicaOps + "|" + miejscowoscOps;
                int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                if (countNumber != 3) {
                    for (int i = 0; i < (3 - countNumber); i++) {
                        zleceniodawca = zleceniodawca + "|";
                    }

                }
            }
            // The sender field opens with a quote but gets its closing quote only here, after all
            // its lines have been joined.
            zleceniodawca = zleceniodawca + znak;

            Iterator it = wektor.iterator();
            String klientix = "";
            String klientix2 = "";
            // Joined-persons mode: each entry of odbiorcy is written directly, and wektor is not
            // used. The method closes bw and returns early.
            if (czyLaczenieOsob) {
                for (int x = 0; x < odbiorcy.size(); x++) {
                    Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x);
                    klientix = odbiorca.getElixirZeroAdresat2();
                    if (notFullTitle) {
                        if (klientix.length() > 35) {
                            klientix = klientix.substring(0, 35);
                        }
                    }
                    // The recipient bank number follows the same rule as the sender's: characters
                    // 2 to 9 of the account, or the whole account if it is shorter than 10.
                    if (odbiorca.getNrKonta().length() >= 10) {
                        nrBankuKli = odbiorca.getNrKonta().substring(2, 10);
                    } else {
                        nrBankuKli = odbiorca.getNrKonta();
                    }
                    klientix = odbiorca.getElixirZeroAdresat2();
                    if (notFullTitle) {
                        if (klientix.length() > 35) {
                            klientix = klientix.substring(0, 35);
                        }
                    }
                    //-----Tutaj mam od razu wyciagac konto
                    if (odbiorca.getNrKonta().trim().length() != 0) {
                        int kwota = (new Double(NumberUtils.round(mnoznik.doubleValue() * Double.parseDouble(odbiorca.getKwota()))).intValue());

                        // Field order of the Elixir-0 record: type 110, date as yyyymmdd, amount
                        // in grosze, sender bank, 0, sender account, recipient account, sender
                        // name and address, recipient name and address, 0, recipient bank, title,
                        // two empty fields, and code "51". The recipient field has only a closing
                        // quote appended here, so klientix is expected to bring its own opening
                        // quote.
                        String line = new StringBuilder()
                                .append("110").append(sep)
                                .append(DateUtils.getActualDate().replaceAll("-", "")).append(sep)
                                .append(
                                        new Double(NumberUtils.round(mnoznik.doubleValue() * Double.parseDouble(odbiorca.getKwota()))).intValue()).append(sep)
                                .append(nrBankuOps).append(sep)
                                .append(0).append(sep)
                                .append(znak).append(kontoOps).append(znak).append(sep)
                                .append(znak).append(odbiorca.getNrKonta()).append(znak).append(sep)
                                .append(zleceniodawca.toUpperCase()).append(sep)
                                .append(klientix).append(znak).append(sep)
                                .append(0).append(sep)
                                .append(nrBankuKli).append(sep)
                                .append(znak).append(tytul1.toUpperCase()).append("|").append(tytul2.toUpperCase()).append("|").append(" |").append(znak).append(sep)
                                .append(znak).append(znak).append(sep)
                                .append(znak).append(znak).append(sep)
                                .append(znak).append("51").append(znak).toString();

                        bw.write(line.getBytes());
                        // Each record ends with a Windows line ending.
                        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                        iloscRek++;
                    }
                }
                bw.close();
                return;
            } else {
                // Rows mode: rows of wektor that belong together are grouped and summed into one
                // transfer. They are expected to be adjacent, since grouping only looks forward
                // from the current row.
                for (int x = 0; x < wektor.size(); x++) {
                    HashMap rekord = (HashMap) wektor.get(x);
                    HashMap poz = (HashMap) wektor.get(x);
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerKlientaHar = (String) rekord.get("osobaHarId");
                    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");
                    String imie = (String) rekord.get("osobaDec.imie");
                    String nazwisko = (String) rekord.get("osobaDec.nazwisko");
                    // A group is paid only when its summed kwotaSumaDouble is greater than its
                    // summed naleznosc (this row and the rows merged into it below). Otherwise it
                    // counts as rejected as a whole.
                    int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
                    double wpoz = Listy.netto(wektor, x, koniecGrupy);
                    if (wpoz > 0) {
                        //pobieram wartosci kwotSwiad i Naleznosc i przypisuje je do zmiennych
                        double wartosc = (Double) rekord.get("kwotaSumaDouble");
                        double naleznosc = (Double) rekord.get("naleznosc");
                        double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
                        int ilosc = 0;
                        int idPodmiotu = 0;
                        try {
                            // An unparseable or null podmiot.id leaves idPodmiotu at 0, which then
                            // matches only a subject whose id is 0.
                            idPodmiotu = Integer.parseInt(numerPodmiotu);
                        } catch (Exception e) {
                        }
                        // Following rows that ListaAction.porownaj matches to the same person and
                        // subject are added into the totals. x moves past them so the outer loop
                        // skips them. Only wynik feeds the amount; wartosc, naleznosc and ilosc
                        // are not written.
                        for (int j = x + 1; ((j < wektor.size())
                                && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) wektor.get(j))); j++) {
                            Map map = (Map) wektor.get(j);
                            wartosc = wartosc + (Double) map.get("kwotaSumaDouble");
                            naleznosc = naleznosc + (Double) map.get("naleznosc");
                            wynik = wynik + (Double) map.get("kwotaSumaDouble") - (Double) map.get("naleznosc");
                            x = j;
                            ilosc++;
                        }
                        if (imie != null) {
                            imie = imie.trim();
                        } else {
                            imie = "";
                        }
                        if (nazwisko != null) {
                            nazwisko = nazwisko.trim();
                        } else {
                            nazwisko = "";
                        }
                        String miejscowosc = "";
                        String ulica = "";
                        String kodPocz = "";
                        String poczta = "";
                        String adresOsoby = "";
                        // The person's address is built as town, then street, house number and
                        // "/flat". Empty parts leave stray spaces at the ends.
                        if ((rekord.get("osobaDec.miejscowosc") != null) && (((String) rekord.get("osobaDec.miejscowosc")).trim().length() > 0)) {
                            miejscowosc = miejscowosc + ((String) rekord.get("osobaDec.miejscowosc")).trim();
                        }
                        if ((rekord.get("osobaDec.ulica") != null) && (((String) rekord.get("osobaDec.ulica")).trim().length() > 0)) {
                            ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                        }
                        if ((rekord.get("osobaDec.nr_domu") != null) && (((String) rekord.get("osobaDec.nr_domu")).trim().length() > 0)) {
                            ulica = ulica + " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                        }
                        if ((rekord.get("osobaDec.nr_lokalu") != null) && (((String) rekord.get("osobaDec.nr_lokalu")).trim().length() > 0)) {
                            ulica = ulica + "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                        }
                        adresOsoby = miejscowosc + " " + ulica;

                        String nrKontaIntytucji = (String) rekord.get("podmiot.nr_konta");
                        String nrKontaOsobyWIntytucji = null;
                        // numerKlientaDec must be a numeric id of an existing person. Otherwise
                        // the Integer constructor or getPodmiotOsoba throws, and neither case is
                        // caught here.
                        Osoba osoba = this.klientService.findById(new Integer(numerKlientaDec));
                        Set konta = osoba.getPodmiotOsoba();
                        Iterator it1 = konta.iterator();
                        // Looks for the person's own account at this subject. Failures on an entry
                        // are swallowed and the search moves on to the next one.
                        while ((it1 != null) && (it1.hasNext())) {
                            try {
                                PodmiotOsoba podmiotOsoba = (PodmiotOsoba) it1.next();
                                PodmiotGosp podmiotGost = podmiotOsoba.getPodmiot();
                                if (podmiotGost.getIdPodmiotu() != idPodmiotu) {
                                    continue;
                                }
                                nrKontaOsobyWIntytucji = podmiotOsoba.getNrKonta();
                                break;
                            } catch (Exception e) {
                            }
                        }
                        // konto osoby w danym podmiocie, a gdy go brak - konto samego podmiotu
                        String nrKontaDoPliku = "";
                        if ((nrKontaOsobyWIntytucji != null) && (nrKontaOsobyWIntytucji.length() > 0)) {
                            nrKontaDoPliku = nrKontaOsobyWIntytucji;
                        } else {
                            nrKontaDoPliku = nrKontaIntytucji;
                        }

                        Odbiorca odbiorca = new Odbiorca(null, null,
                                rekord.get("podmiot.nazwa"), rekord.get("podmiot.miejscowosc"),
                                rekord.get("podmiot.kod"), rekord.get("podmiot.poczta"),
                                rekord.get("podmiot.ulica"), rekord.get("podmiot.nrdomu"),
                                rekord.get("podmiot.nrlokalu"), nrKontaDoPliku,
                                rekord.get("lista.opis_przelew"), String.valueOf(wynik));

                        // The recipient field is the subject's address data. It is cut to 35
                        // characters only when the short title is requested.
                        klientix = odbiorca.getElixirZeroAdresat2();
                        if (notFullTitle) {
                            if (klientix.length() > 35) {
                                klientix = klientix.substring(0, 35);
                            }
                        }

                        // The title holds four '|'-ended lines: the person's name, the person's
                        // address, and both title lines. Unlike the other mode, the title fields
                        // here take no account of opisPodmiot's placement.
                        klientix2 = new StringBuilder()
                                .append(imie.toUpperCase()).append(" ").append(nazwisko.toUpperCase()).append("|").append(adresOsoby.toUpperCase()).append("|")
                                .append(tytul1.toUpperCase()).append("|").append(tytul2.toUpperCase()).append("|").toString();
                        if (notFullTitle) {
                            if (klientix2.length() > 35) {
                                klientix2 = klientix2.substring(0, 35);
                            }
                        }
                        // The bank number is taken before the blank-account check, so an empty
                        // account yields an empty bank number.
                        if (odbiorca.getNrKonta().length() >= 10) {
                            nrBankuKli = odbiorca.getNrKonta().substring(2, 10);
                        } else {
                            nrBankuKli = odbiorca.getNrKonta();
                        }
                        //-----Tutaj mam od razu wyciagac konto
                        if (odbiorca.getNrKonta().trim().length() != 0) {
                            // The written amount is computed from wynik directly. The value kwota
                            // parsed from getKwota is not used in the line.
                            int kwota = (new Double(NumberUtils.round(mnoznik.doubleValue() * Double.parseDouble(odbiorca.getKwota()))).intValue());

                            String line = new StringBuilder()
                                    .append("110").append(sep)
                                    .append(DateUtils.getActualDate().replaceAll("-", "")).append(sep)
                                    .append(
                                            new Double(NumberUtils.round(mnoznik.doubleValue() * wynik)).intValue()).append(sep)
                                    .append(nrBankuOps).append(sep)
                                    .append(0).append(sep)
                                    .append(znak).append(kontoOps).append(znak).append(sep)
                                    .append(znak).append(odbiorca.getNrKonta()).append(znak).append(sep)
                                    .append(zleceniodawca.toUpperCase()).append(sep)
                                    .append(klientix).append(znak).append(sep)
                                    .append(0).append(sep)
                                    .append(nrBankuKli).append(sep)
                                    .append(znak).append(klientix2).append(znak).append(sep)
                                    .append(znak).append(znak).append(sep)
                                    .append(znak).append(znak).append(sep)
                                    .append(znak).append("51").append(znak).toString();

                            bw.write(line.getBytes());
                            bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                            iloscRek++;
                        }

                    } else {
                        odrzucono++;
                        x = koniecGrupy;
                    }
                }

                // bw is closed after the last row. Writing to it again afterwards is the caller's
                // concern.
                bw.close();
            }
        } catch (IOException ioe) {
            System.out.println(ioe.getMessage());
        }

    }

    private void prepareElixir1Podmioty(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String nazweMiesiaca, String string, HashMap map, boolean kolejnoscOdbiorca, String op1, String op2, boolean czyRodzajTytul) {

	String mies = null;
	String platnRodz = null;

	String sep = ",";
	String znak = "\"";
	int odrzucono = 0;

	String miejscowoscOps = null;
	String ulicaOps = null;
	String nazwaOps = null;
	String kontoOps = null;
	String nrBankuOps = null;


	String opis1 = op1.trim();
	String opis2 = op2.trim();


	try {
	    System.out.println("zapisuje");
	    String katalog = "";
	    String nazwaOdb = "";
	    String kontoOdb = "";
	    String nrBankuOdb = "";
	    String pocztaOdb = "";
	    String kodOdb = "";
	    String ulicaOdb = "";
	    String miejscowoscOdb = "";

	    miejscowoscOps = "";
	    ulicaOps = "";
	    nazwaOps = "";
	    kontoOps = "";
	    nrBankuOps = "";




	    for (int x = 0; x < odbiorcy.size(); x++) {
		Odbiorca odbiorca = null;
		odbiorca = (Odbiorca) odbiorcy.get(x);

		Integer mnoznik = new Integer(100);
		miejscowoscOps = "";
		ulicaOps = "";
		nazwaOps = "";
		kontoOps = "";
		nrBankuOps = "";

		if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
		    kontoOps = daneOps.getNrKonta().trim();
		    kontoOps = this.clear(kontoOps);
		    // Bank number is cut from the cleaned account the same way as for recipients:
		    // characters at index 2 up to 10 when long enough, else the whole string.
		    if (kontoOps.length() >= 10) {
			nrBankuOps = kontoOps.substring(2, 10);
		    } else {
			nrBankuOps = kontoOps;
		    }
		}


		if (odbiorca.getNrKonta() != null && odbiorca.getNrKonta().length() > 0) {
		    kontoOdb = odbiorca.getNrKonta();
		    kontoOdb = this.clear(kontoOdb);
		}


		// recipients without an account number are skipped
		if (kontoOdb.trim().length() != 0) {

		    if (kontoOdb.length() >= 10) {
			nrBankuOdb = kontoOdb.substring(2, 10);

		    } else {
			nrBankuOdb = kontoOdb;

		    }


		    String nrDomu = "";

		    if (odbiorca.getMiejscowosc() != null && odbiorca.getMiejscowosc().trim().length() > 0) {
			miejscowoscOdb = odbiorca.getMiejscowosc().trim();
		    }

		    if (odbiorca.getUlica() != null && odbiorca.getUlica().trim().length() > 0) {
			nrDomu += (odbiorca.getUlica().trim());
		    }

		    if (odbiorca.getNrDomu() != null && odbiorca.getNrDomu().trim().length() > 0) {
			nrDomu += (" " + odbiorca.getNrDomu().trim());
		    }



		    // With kolejnoscOdbiorca set, the flat number is joined with "//" and the address goes
		    // into one quoted field instead of separate fields.
		    if (odbiorca.getNrLokalu() != null && odbiorca.getNrLokalu().trim().length() > 0) {
			if (kolejnoscOdbiorca == false) {
			    nrDomu += (" " + odbiorca.getNrLokalu().trim());
			} else {
			    nrDomu += ("//" + odbiorca.getNrLokalu().trim());
			}
		    }

		    if (odbiorca.nazwa != null && odbiorca.nazwa.trim().length() > 0) {
			nazwaOdb = odbiorca.nazwa.trim();
		    }
		    // A missing post office or postal code throws on trim and falls back to an empty
		    // string.
		    try {
			pocztaOdb = odbiorca.getPoczta().trim();
		    } catch (Exception wyjatek) {
			pocztaOdb = "";
		    }
		    try {


			kodOdb = odbiorca.getKodPocztowy().trim();
		    } catch (Exception wyjatek) {

			kodOdb = "";
		    }



		    if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {   // kod pocz.


			miejscowoscOps = daneOps.getKodPocztowy().trim();
		    }


		    if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {   // miejscowosc


			miejscowoscOps += (" " + daneOps.getMiejscowosc().trim());
		    }

		    if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {   //ulica


			ulicaOps = daneOps.getUlica().trim();
		    }

		    if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {   // nr domu


			ulicaOps += (" " + daneOps.getNrDomu().trim());
		    }
		    if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {   // nr lokalu


			ulicaOps += (" " + daneOps.getNrLokalu().trim());
		    }


		    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {   // nazwa


			nazwaOps = daneOps.getNazwa().trim();
		    }


		    // Each record is a comma-separated line starting with "111", followed by the current
		    // date without dashes and the amount; empty quoted fields keep column positions fixed.
		    String line = "111" + sep;

		    String data = "";
		    String iloscZlotych = "";

		    data = DateUtils.getActualDate().replaceAll("-", "");


		    // Same conversion as for clients: the recipient amount is parsed from its string form,
		    // scaled by 100, rounded and truncated to an int, so a non-numeric amount throws
		    // NumberFormatException.
		    iloscZlotych = (new Double(NumberUtils.round(mnoznik.doubleValue() * (new Double(odbiorca.getKwota())).doubleValue())).intValue()) + "";

		    line += data + sep +
			    iloscZlotych + sep + sep + sep + znak + znak + sep + znak + kontoOdb + znak + sep + znak + znak + sep;

		    // The two layouts differ in field count: separate quoted name, code, town and street
		    // fields, or one quoted field holding all of them.
		    if (kolejnoscOdbiorca == false) {
			line += (znak + nazwaOdb + znak + sep + znak + kodOdb + znak + sep + znak + miejscowoscOdb + znak + sep + znak + nrDomu + znak);
		    } else {
			line += znak + nazwaOdb + " " + kodOdb + " " + (miejscowoscOdb + "  " + nrDomu + " " + znak);
		    }
		    line = line + sep + sep + sep + znak + opis1 + znak + sep + znak + opis2 + znak + sep + znak + znak + sep + znak + znak + sep + znak + znak;

		    // Lines end with a Windows line ending regardless of platform.
		    bw.write(line.getBytes());

		    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		    iloscRek++;

		}
	    }   // koniec for
	    // The buffer is closed after the loop; an IOException is only printed and the records
	    // written so far stay in the buffer.
	    bw.close();
	} catch (IOException wyjatek) {
	    System.out.println(wyjatek.getMessage());
	}
    }

    private void prepareElixir1(Vector wektor, DaneUzytkownika daneOps, int rok, String nazweMiesiaca, String string, HashMap map, String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean kolejnoscOdbiorca, boolean czyRodzajTytul) {

	String mies = null;
	String platnRodz = null;

	String sep = ",";
	String znak = "\"";
	int odrzucono = 0;

	String miejscowoscOps = null;
	String ulicaOps = null;
	String nazwaOps = null;
	String kontoOps = null;
	String nrBankuOps = null;



	// Default title is the upper-cased month and year; a non-blank custom title replaces it, and
	// is used as given without upper-casing.
	String tytul1 = "Wypłata za  " + nazweMiesiaca + " " + rok;
	String tytul2 = "NR LISTY " + numerListy;



	tytul1 = tytul1.toUpperCase();

	if (tytulPrzelewu1 != null) {
	    tytulPrzelewu1 = tytulPrzelewu1.trim();
	    if (tytulPrzelewu1.length() > 0) {
		tytul1 = tytulPrzelewu1;
	    }
	}

	if (tytulPrzelewu2 != null) {
	    tytulPrzelewu2 = tytulPrzelewu2.trim();
	    if (tytulPrzelewu2.length() > 0) {
		tytul2 = tytulPrzelewu2;
	    }
	}

	new ArrayList<Map<String, String>>();


	try {
	    System.out.println("zapisuje");
	    String katalog = "";
	    String miejscowoscKli = "";
	    String ulicaKli = "";
	    String imieKli = "";
	    String nazwiskoKli = "";
	    String kontoKli = "";
	    String nrBankuKli = "";
	    String pocztaKli = "";
	    String kodKli = "";
	    miejscowoscOps = "";
	    ulicaOps = "";
	    nazwaOps = "";
	    kontoOps = "";
	    nrBankuOps = "";


	    wektor.iterator();
	    for (int x = 0; x < wektor.size(); x++) {
		HashMap rekord = (HashMap) wektor.get(x);
		// The summed amount of the group (this record and the later records added by the merge
		// loop) decides whether the group is written.
		int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
		double wpoz = Listy.netto(wektor, x, koniecGrupy);
		if (wpoz > 0) {
		    HashMap poz = (HashMap) wektor.get(x);

		    double wartosc = (Double) rekord.get("kwotaSumaDouble");
		    double naleznosc = (Double) rekord.get("naleznosc");
		    double wynik = ((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc"));
		    int ilosc = 0;
		    String numerKlientaDec = (String) rekord.get("osobaDecId");
		    String numerKlientaHar = (String) rekord.get("osobaHarId");
		    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
		    String numerPodmiotu = (String) rekord.get("podmiot.id");
		    // following records of the same client are merged into one transfer
		    for (int j = x + 1; j < wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) wektor.get(j)); j++) {
			Map map2 = (Map) wektor.get(j);
			wartosc += (Double) map2.get("kwotaSumaDouble");
			naleznosc += (Double) map2.get("naleznosc");
			wynik += ((Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc"));
			x = j;
			ilosc++;
		    }


		    Integer mnoznik = new Integer(100);
		    miejscowoscKli = "";
		    ulicaKli = "";
		    imieKli = "";
		    nazwiskoKli = "";
		    kontoKli = "";
		    nrBankuKli = "";
		    pocztaKli = "";

		    miejscowoscOps = "";
		    ulicaOps = "";
		    nazwaOps = "";
		    kontoOps = "";
		    nrBankuOps = "";

		    kodKli = "";



		    if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
			kontoOps = daneOps.getNrKonta().trim();
			kontoOps = this.clear(kontoOps);
			if (kontoOps.length() >= 10) {
			    nrBankuOps = kontoOps.substring(2, 10);
			} else {
			    nrBankuOps = kontoOps;
			}
		    }


		    // Account is taken from the first non-empty source in order: individual account, then
		    // the decision person's account, then the other person's account; with none the client
		    // is logged, counted as rejected and skipped.
		    if (poz.get("konto_indywidualne") != null && ((String) poz.get("konto_indywidualne")).length() > 0) {   // wpisz numer
			kontoKli = (String) poz.get("konto_indywidualne");
			kontoKli = this.clear(kontoKli);
		    } else if (poz.get("osobaDec.nr_konta") != null && ((String) poz.get("osobaDec.nr_konta")).length() > 0) {   // wpisz numer
			kontoKli = (String) poz.get("osobaDec.nr_konta");
			kontoKli = this.clear(kontoKli);
		    } else if (poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0) {   // wpisz numer 3
			kontoKli = (String) poz.get("os.nr_konta");
			kontoKli = this.clear(kontoKli);

		    } else {
			System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
			odrzucono++;
			continue;
		    }

		    // For an account of at least 10 characters, characters 2 to 9 are taken as the bank
		    // number, e.g. for 26-digit NRB "12345678..." it yields "34567890..." positions 3-10;
		    // shorter values are used whole.
		    if (kontoKli.length() >= 10) {
			nrBankuKli = kontoKli.substring(2, 10);
		    } else {
			nrBankuKli = kontoKli;
		    }



		    if (poz.get("osobaDec.miejscowosc") != null && ((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0) {   // miejscowosc
			// The town is prefixed with a space, so a non-empty value always starts with " ".
			miejscowoscKli = miejscowoscKli + " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
		    }

		    if (poz.get("osobaDec.ulica") != null && ((String) poz.get("osobaDec.ulica")).trim().length() > 0) {   // ulica
			ulicaKli = ((String) poz.get("osobaDec.ulica")).trim();
		    }

		    if (poz.get("osobaDec.dom") != null && ((String) poz.get("osobaDec.dom")).trim().length() > 0) {   // nr domu
			ulicaKli += (" " + ((String) poz.get("osobaDec.dom")).trim());
		    }

		    if (poz.get("osobaDec.nr_lokalu") != null && ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0) {   // nr lokalu
			if (kolejnoscOdbiorca == false) {
			    ulicaKli += (" " + ((String) poz.get("osobaDec.nr_lokalu")).trim());
			} else {
			    ulicaKli += ("//" + ((String) poz.get("osobaDec.nr_lokalu")).trim());
			}
		    }

		    if (poz.get("osobaDec.imie") != null && ((String) poz.get("osobaDec.imie")).trim().length() > 0) {   //imie
			imieKli = ((String) poz.get("osobaDec.imie")).trim();
		    }

		    if (poz.get("osobaDec.nazwisko") != null && ((String) poz.get("osobaDec.nazwisko")).trim().length() > 0) {   //nazwisko
			nazwiskoKli = ((String) poz.get("osobaDec.nazwisko")).trim();
		    }
		    try {
			pocztaKli = poz.get("osobaDec.poczta").toString().trim();
		    } catch (Exception wyjatek) {
			pocztaKli = "";
		    }
		    try {


			kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
		    } catch (Exception wyjatek) {

			kodKli = "";
		    }



		    if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {   // kod pocz.


			miejscowoscOps = daneOps.getKodPocztowy().trim();
		    }


		    if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {   // miejscowosc


			miejscowoscOps += (" " + daneOps.getMiejscowosc().trim());
		    }

		    if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {   //ulica


			ulicaOps = daneOps.getUlica().trim();
		    }

		    if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {   // nr domu


			ulicaOps += (" " + daneOps.getNrDomu().trim());
		    }
		    if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {   // nr lokalu


			ulicaOps += (" " + daneOps.getNrLokalu().trim());
		    }


		    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {   // nazwa


			nazwaOps = daneOps.getNazwa().trim();
		    }


		    String line = "111" + sep;

		    String data = "";
		    String iloscZlotych = "";

		    data = DateUtils.getActualDate().replaceAll("-", "");


		    // Amount is sent in grosze: the difference is multiplied by 100 and rounded before
		    // truncation to int, e.g. 123.456 gives 12345.6, rounded to 12346 if round goes to the
		    // nearest unit.
		    iloscZlotych = (new Double(NumberUtils.round(mnoznik.doubleValue() * wynik)).intValue()) + "";

		    line += data + sep +
			    iloscZlotych + sep + sep + sep + znak + znak + sep + znak + kontoKli + znak + sep + znak + znak + sep;

		    if (kolejnoscOdbiorca == false) {
			line += (znak + imieKli + " " + nazwiskoKli + znak + sep + znak + kodKli + znak + sep + znak + miejscowoscKli + znak + sep + znak + ulicaKli + znak);
		    } else {
			line += znak + imieKli + " " + nazwiskoKli + " " + kodKli + " " + (miejscowoscKli + "  " + ulicaKli + " " + znak);
		    }
		    line = line + sep + sep + sep + znak + tytul1 + znak + sep + znak + tytul2 + znak + sep + znak + znak + sep + znak + znak + sep + znak + znak;

		    bw.write(line.getBytes());

		    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		    iloscRek++;

		} else {
		    System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
		    odrzucono++;
		    x = koniecGrupy;
		}
	    }   // koniec for
	    bw.close();
	} catch (IOException wyjatek) {
	    System.out.println(wyjatek.getMessage());
	}
    }

    /**
     * Returns the trimmed string, or an empty string for null.
     */
    String trimS(String co) {
	if (co != null) {
	    return co.trim();
	} else {
	    return "";
	}
    }

    /**
     * Returns the ktoryFragment-th piece (counting from 1) of length dlugoscKawalka; the last
     * piece may be shorter. Example: "abcdefg", 3, 3 gives "g"; null or empty input, or a start
     * beyond the end, gives an empty string.
     */
    public static String stringWezFragment(String string, int dlugoscKawalka, int ktoryFragment) {
	String szukanyFragment = "";

	if (string == null || string.length() == 0 || string.length() < dlugoscKawalka * (ktoryFragment - 1)) {
	    return szukanyFragment;
	}
	// When the string ends exactly at the end of the piece, the else branch takes the same
	// substring up to the string's length.
	if (string.length() > dlugoscKawalka * ktoryFragment) {
	    szukanyFragment = string.substring(dlugoscKawalka * (ktoryFragment - 1), dlugoscKawalka * ktoryFragment);
	} else {
	    szukanyFragment = string.substring(dlugoscKawalka * (ktoryFragment - 1), string.length());
	}
	return szukanyFragment;
    }

    /**
     * Generuje plik defCom
     * @param kodowanie kodowanie plików, "1" oznacza domyślne kodowanie systemu
     * @param czyRodzajTytul - czy podawać w tytule świadczenia
     * @param banki - hashmapa z spisem kodow bankow
     * @return ścieżki pliku zleceń i pliku kontrahentów
     */
    public String[] prepareDefCom(Vector pozycje, DaneUzytkownika daneOps, int rok, String miesiac, String kodowanie, HashMap banki, boolean czyRodzajTytul) {  //generowanie pliku

        String sep = "|";

        PomostPaths pp = PomostPaths.getInstance();

        String folderDataPath = "";
        String fileNamePath = "";
        String fileNamePath2 = "XXX";
        String fileNamePathes[] = {"", ""};

        folderDataPath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator;

        fileNamePath = folderDataPath + "DefCom_";
        // The number is taken once for each call, so the orders file and the contractors file of
        // one call carry the same number.
        fileNamePath2 = "" + numerPliku++;

        // The ".txt" is added to the prefix and the real file name follows it, so paths come out
        // as "DefCom_.txtdefCom_Nr5_sys.txt". Callers get these exact paths back in the returned
        // array.
        fileNamePath = fileNamePath + ".txt";
        try {
            BufferedWriter bw = null;
            BufferedWriter bwKli = null;
            // "1" selects the platform default charset through FileWriter. "mazovia" is taken from
            // the DOS charset provider. Any other value is passed to OutputStreamWriter as a
            // charset name, and an unknown name throws an IOException, which lands in the catch
            // below.
            if (kodowanie.equals("1")) {
                fileNamePathes[0] = fileNamePath + "defCom_Nr" + fileNamePath2 + "_sys.txt";
                fileNamePathes[1] = fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_sys.txt";
                FileWriter f = new FileWriter(fileNamePath + "defCom_Nr" + fileNamePath2 + "_sys.txt");
                FileWriter f2 = new FileWriter(fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_sys.txt");

                bw = new BufferedWriter(f);
                bwKli = new BufferedWriter(f2);
            } else {
                fileNamePathes[0] = fileNamePath + "defCom_Nr" + fileNamePath2 + "_" + kodowanie + ".txt";
                fileNamePathes[1] = fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_" + kodowanie + ".txt";
                FileOutputStream fw = new FileOutputStream(fileNamePath + "defCom_Nr" + fileNamePath2 + "_" + kodowanie + ".txt");
                FileOutputStream fwKli = new FileOutputStream(fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_" + kodowanie + ".txt");

                OutputStreamWriter outcik1 = null;
                if ("mazovia".equals(kodowanie)) {
                    outcik1 = new OutputStreamWriter(fw, new DOSCharsetProvider().charsetForName("mazovia"));
                } else {
                    outcik1 = new OutputStreamWriter(fw, kodowanie);
                }

                bw = new BufferedWriter(outcik1);

                OutputStreamWriter outcik2 = null;
                if ("mazovia".equals(kodowanie)) {
                    outcik2 = new OutputStreamWriter(fwKli, new DOSCharsetProvider().charsetForName("mazovia"));
                } else {
                    outcik2 = new OutputStreamWriter(fwKli, kodowanie);
                }

                bwKli = new BufferedWriter(outcik2);
            }

            String lineLista = "";
            String kontoOps = "";
            String kontoKli = "";

            bw.write("Zlecenia");
            bw.newLine();
   
            Iterator iterator = pozycje.iterator();
            HashMap poz;
            int odrzucono = 0;

            String title = "zasiłki";


            if (czyRodzajTytul) {
                title = sprawdzCzyJedenZestawSwiadczen(pozycje);
            }

            for (int x = 0; x < pozycje.size(); x++) {

                HashMap rekord = (HashMap) pozycje.get(x);
                poz = (HashMap) pozycje.get(x);

                // Runs whose summed amount minus the receivable is zero or negative are skipped and
                // counted as rejected. The whole run is checked: this position and the later
                // positions merged into it.
                int koniecGrupy = Listy.koniecGrupy(pozycje, x, (String) rekord.get("osobaDecId"));
                double wpoz = Listy.netto(pozycje, x, koniecGrupy);
                if (wpoz > 0) { //po odjęciu należności kwota musi być dodatnia

   
                    double wartosc = (Double) rekord.get("kwotaSumaDouble");
                    double naleznosc = (Double) rekord.get("naleznosc");

                    double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc"); // totalna kwota klienta

                    int ilosc = 0;
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerKlientaHar = (String) rekord.get("osobaHarId");
                    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");

                    int j = x + 1;
                    
                    // kolejne pozycje tego samego klienta i podmiotu są sumowane w jedno zlecenie
                    while (j < pozycje.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map)pozycje.get(j))) {
                        Map map2 = (Map) pozycje.get(j);
                        wartosc = wartosc + (Double) map2.get("kwotaSumaDouble");
                        naleznosc = naleznosc + (Double) map2.get("naleznosc");
                        wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                        // Moving x to the last merged index makes the outer for loop continue
                        // after the whole run. Merging therefore only works when positions of one
                        // client and entity are adjacent in the vector.
                        x = j;
                        j++;
                        ilosc++;
                    }

                    kontoOps = clear(daneOps.getNrKonta());

                    kontoKli = "";

                    // Account precedence is: individual account, then the decision person's
                    // account, then the person's account. The first non-empty one wins. With none,
                    // the position is logged and left out of the orders file.
                    if (poz.get("konto_indywidualne") != null && ((String) poz.get("konto_indywidualne")).length() > 0) {
                        kontoKli = (String) poz.get("konto_indywidualne");
                    } else if (poz.get("osobaDec.nr_konta") != null && ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
                        kontoKli = (String) poz.get("osobaDec.nr_konta");
                    } else if (poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0) {
                        kontoKli = (String) poz.get("os.nr_konta");
                    } else {
                        System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
                        odrzucono++;
                        // Because x was already moved past a merged run, this continue drops the
                        // whole run, not just one position.
                        continue;
                    }

                    lineLista = "";
                    Calendar c = Calendar.getInstance();
                    int rokk = c.get(Calendar.YEAR);
                    int miesiacc = c.get(Calendar.MONTH);
                    Formatter f = new Formatter();
                    // Calendar.MONTH counts from zero, so one is added. For example, March gives
                    // 2, written as "03".
                    lineLista = "" + f.format("%02d", miesiacc + 1);

                    lineLista = lineLista + "/";
                    f = new Formatter();
                    int dzien = c.get(Calendar.DAY_OF_MONTH);
                    lineLista = lineLista + f.format("%02d", dzien);

                    lineLista = lineLista + "/";
                    lineLista = lineLista + rokk + sep;


                    // The amount is formatted in Polish style and the decimal comma is then
                    // swapped for a dot, so 1234,50 becomes 1234.50.
                    lineLista = lineLista + NumberUtils.getProperPolishDouble(wynik).replaceAll(",", ".") + sep;   //kwota
                    lineLista = lineLista + kontoOps + sep;
                    lineLista = lineLista + (kontoKli) + sep; //konto
                    lineLista = lineLista + title + sep; //opis operacji
                    // This field holds the month passed in by the caller. The date at the start of
                    // the line is the day the file is generated, not the month being paid.
                    lineLista = lineLista + "wyplata za " + (miesiac) + sep;

                    System.out.println(lineLista + "\n");
                    bw.write(lineLista);
                    bw.newLine();
                } else {
                    System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                    odrzucono++;
                    x = koniecGrupy;
                }

            }
            bw.close();

            
            /*********************** Plik kontrahenci ************************/
            bwKli.write("Kontrahenci");
            bwKli.newLine();

           

            // The contractors file walks every position again, with no merging and no amount
            // check. A client with several positions therefore gets a contractor line for each
            // one, and a position rejected above for its amount still gets a line here.
            iterator = pozycje.iterator();
            odrzucono = 0;
            while (iterator.hasNext()) {
                poz = (HashMap) iterator.next();

                String nazwa = "";
                String adres = "";
                String puste = " ";
                String konto = "";
                String bank = "";

                if (poz.get("osobaDec.imie") != null) {
                    nazwa = ((String) poz.get("osobaDec.imie")).trim();
                }

                if (poz.get("osobaDec.nazwisko") != null) {
                    nazwa = nazwa + " " + ((String) poz.get("osobaDec.nazwisko")).trim();
                }

                if (poz.get("osobaDec.kod") != null) {
                    adres = ((String) poz.get("osobaDec.kod")).trim();
                }

                if (poz.get("osobaDec.miejscowosc") != null) {
                    adres = adres + " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
                }

                if (poz.get("osobaDec.ulica") != null) {
                    adres = adres + " " + ((String) poz.get("osobaDec.ulica")).trim();
                }

                if (poz.get("osobaDec.dom") != null) {
                    adres = adres + " " + ((String) poz.get("osobaDec.dom")).trim();
                }

                if (poz.get("osobaDec.nr_lokalu") != null) {
                    adres = adres + " " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
                }

                if (poz.get("konto_indywidualne") != null && ((String) poz.get("konto_indywidualne")).length() > 0) {
                    konto = (String) poz.get("konto_indywidualne");
                } else if (poz.get("osobaDec.nr_konta") != null && ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
                    konto = (String) poz.get("osobaDec.nr_konta");
                } else if (poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0) {
                    konto = (String) poz.get("os.nr_konta");
                } else {
                    System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
                    odrzucono++;
                    continue;
                }


                // When the decision person's account is present, the account chosen above is
                // trimmed and cleaned, so the contractor line carries the same account as the order
                // line.
                if (poz.get("osobaDec.nr_konta") != null) {
                    konto = konto.trim();
                    konto = clear(konto);

                }

                if (poz.get("osobaDec.bank") != null) {
                    // The bank code is looked up in the map passed in. A missing key gives null,
                    // which the string concatenation turns into "null". That value is replaced
                    // with a single space below.
                    bank = "" + banki.get(poz.get("osobaDec.bank"));
                }


                if (bank.equals("null")) {
                    bank = puste;
                }

                lineLista = "";
                // There are nine fields separated by "|". Fields with no data hold a single space,
                // so none of them is left empty.
                lineLista = nazwa + sep;        //nazwa
                lineLista = lineLista + puste + sep;    // brak
                lineLista = lineLista + adres + sep;    //adres
                lineLista = lineLista + puste + sep;    // brak
                lineLista = lineLista + (konto) + sep; //konto
                lineLista = lineLista + bank + sep;     //bank
                lineLista = lineLista + puste + sep;    //nie ma
                lineLista = lineLista + puste + sep;    //nie ma
                lineLista = lineLista + puste;      

                System.out.println(lineLista + "\n");
                bwKli.write(lineLista);
                bwKli.newLine();
            }

            bwKli.close();

        } catch (IOException e) {

            // An I/O failure is only printed. The paths built before the failure are still
            // returned, and the files may be missing or incomplete.
            System.out.println(e.getMessage());
        }


        // The array holds the orders path first and the contractors path second. It stays empty
        // strings if the failure happened before the paths were set.
        return fileNamePathes;
    }

    /**
     * Builds the same pair of files for the entities receiving payments. Each recipient gives one
     * order line and one contractor line, with no merging.
     */
    public String[] prepareDefComPodmioty(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String miesiac, String kodowanie, HashMap banki, String opisPodmiot,String opisPodmiot2, boolean czyRodzajTytul) {  //generowanie pliku

        String sep = "|";

        PomostPaths pp = PomostPaths.getInstance();

        String folderDataPath = "";
        String fileNamePath = "";
        String fileNamePath2 = "XXX";
        String fileNamePathes[] = {"", ""};

        folderDataPath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator;

        fileNamePath = folderDataPath + "DefCom_";
        fileNamePath2 = "" + numerPliku++;

        fileNamePath = fileNamePath + ".txt";
        String opis1 = opisPodmiot.trim();    // opis operacji
        String opis2 = opisPodmiot2.trim();
        try {
            BufferedWriter bw = null;
            BufferedWriter bwKli = null;
            if (kodowanie.equals("1")) {
                fileNamePathes[0] = fileNamePath + "defCom_Nr" + fileNamePath2 + "_sys.txt";
                fileNamePathes[1] = fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_sys.txt";
                FileWriter f = new FileWriter(fileNamePath + "defCom_Nr" + fileNamePath2 + "_sys.txt");
                FileWriter f2 = new FileWriter(fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_sys.txt");

                bw = new BufferedWriter(f);
                bwKli = new BufferedWriter(f2);
            } else {
                fileNamePathes[0] = fileNamePath + "defCom_Nr" + fileNamePath2 + "_" + kodowanie + ".txt";
                fileNamePathes[1] = fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_" + kodowanie + ".txt";
                FileOutputStream fw = new FileOutputStream(fileNamePath + "defCom_Nr" + fileNamePath2 + "_" + kodowanie + ".txt");
                FileOutputStream fwKli = new FileOutputStream(fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_" + kodowanie + ".txt");

                OutputStreamWriter outcik1 = null;
                if ("mazovia".equals(kodowanie)) {
                    outcik1 = new OutputStreamWriter(fw, new DOSCharsetProvider().charsetForName("mazovia"));
                } else {
                    outcik1 = new OutputStreamWriter(fw, kodowanie);
                }

                bw = new BufferedWriter(outcik1);

                OutputStreamWriter outcik2 = null;
                if ("mazovia".equals(kodowanie)) {
                    outcik2 = new OutputStreamWriter(fwKli, new DOSCharsetProvider().charsetForName("mazovia"));
                } else {
                    outcik2 = new OutputStreamWriter(fwKli, kodowanie);
                }

                bwKli = new BufferedWriter(outcik2);
            }

            String lineLista = "";
            String kontoOps = "";
            String kontoKli = "";

            // The ordering account is left empty when it is missing or blank, whereas
            // prepareDefCom cleans it with no check.
            if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
                kontoOps = daneOps.getNrKonta().trim();
                kontoOps = clear(kontoOps);
            }

            /**************** Plik zlecenia ******************/
            bw.write("Zlecenia");
            bw.newLine();

            for (int x = 0; x < odbiorcy.size(); x++) {

                    Odbiorca odbiorca = (Odbiorca)odbiorcy.get(x);
                    // From account numbers of ten characters or more, only the characters at index
                    // 2 through 9 are kept. For example, "PL12345678901" gives "12345678". Shorter
                    // numbers are used as they are.
                    if (odbiorca.getNrKonta().length() >= 10) {
                        kontoKli = odbiorca.getNrKonta().substring(2, 10);
                    }
                    else {
                        kontoKli = odbiorca.getNrKonta();
                    }

                    // Recipients with a blank account are left out of the orders file, but the
                    // contractors loop below still writes a line for them.
                    if (kontoKli.trim().length() == 0) {
                        continue;
                    }

                    lineLista = "";
                    Calendar c = Calendar.getInstance();
                    int rokk = c.get(Calendar.YEAR);
                    int miesiacc = c.get(Calendar.MONTH);
                    Formatter f = new Formatter();
                    Formatter f1 = new Formatter();

                   int dzien = c.get(Calendar.DAY_OF_MONTH);

                    // Each Formatter is new, so its text holds only this field. The layout is date
                    // as MM/DD/YYYY, then amount, ordering account, recipient account, and two
                    // description fields.
                    lineLista  = f.format("%02d", miesiacc + 1) + "/" + f1.format("%02d", dzien) + "/" + rokk + sep + NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replaceAll(",", ".") + sep + kontoOps + sep;
                    lineLista = lineLista + kontoKli + sep;
                    lineLista = lineLista + opis1 + sep;
                    lineLista = lineLista + opis2 + sep;

                    bw.write(lineLista);
                    bw.newLine();
            }
            bw.close();
            /*********************** Plik kontrahenci ************************/
            bwKli.write("Kontrahenci");
            bwKli.newLine();

            for (int x = 0; x < odbiorcy.size(); x++) {

                Odbiorca odbiorca = (Odbiorca)odbiorcy.get(x);
                if (odbiorca.getNrKonta().length() >= 10) {
                    kontoKli = odbiorca.getNrKonta().substring(2, 10);
                }
                else {
                    kontoKli = odbiorca.getNrKonta();
                }

                String nazwa = "";
                String adres = "";
                String puste = " ";
                String konto = "";
                String bank = "";

                if (odbiorca.nazwa != null) {
                    nazwa = odbiorca.nazwa.trim();
                }
                konto = kontoKli;
                adres = odbiorca.getDefComPodmiotyAdres();

                // The bank field is always empty here, so this line has an empty field where
                // prepareDefCom writes a space.
                String lineKli = nazwa + sep + puste + sep + adres + sep + puste + sep + konto + sep + bank + sep + puste + sep + puste + sep + puste;

                System.out.println(lineKli + "\n");
                bwKli.write(lineKli);
                bwKli.newLine();
            }

            bwKli.close();

        } catch (IOException e) {
            System.out.println(e.getMessage());
        }


        return fileNamePathes;
    }

	/**
	 * Writes one line into bw for each recipient that has an account number and counts it in
	 * iloscRek. The opisPodmiot and opisPodmiot2 values must not be null, because they are trimmed
	 * first.
	 */
	private void prepareVideoTel2Podmioty(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String miesiac, String kodowanie, HashMap banki, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul){
		String mies = null; // skrot nazwy miesiaca
		String sep = " ";
		String puste = "";
		String znak = "\"";
		List pozycje = new ArrayList();
		mies = miesiac;
		
		opisPodmiot = opisPodmiot.trim();	
		opisPodmiot2 = opisPodmiot2.trim();	
		
		try {		
			String bankOps = puste;
			String kontoOps = puste;
			String nrBankuOps = puste;
			String nazwaOps = puste;
			String domNazwaOps= puste;
			String kontoOdb = puste;
			String nrBankuOdb = puste;
			String bankOdb = puste;
			String rachunekOdb = puste;
			String daneOdb = puste;
			String tytul = puste;
			String kodWaluty = "PLN";
			String puste2= puste;
			int klucz = 1;
			int i = 0;
			
			// wyszukane dane operatora
			if ( daneOps.getPieczatka1() != null && daneOps.getPieczatka1().trim().length() > 0 ){
				domNazwaOps = daneOps.getPieczatka1().trim();	
			}
			domNazwaOps += "???";
			if ( daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getUlica().trim();
			}
			if ( daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getNrDomu().trim();			
			}
			if ( daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getNrLokalu().trim();			
			}
			domNazwaOps += "???";
			if ( daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getKodPocztowy().trim();
			}
			if ( daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getMiejscowosc().trim();
			}
			domNazwaOps += "???";	
			
			// numer konta operatora w grupach po cztery cyfry
			if ( daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0 ){
				// After clear the number must have at least two characters, or substring(0,2)
				// throws. The first two characters are kept, then groups of four follow, and a
				// tail shorter than four is dropped. Example: 26 digits give "12 3456 7890 1234
				// 5678 9012 3456".
				String temp = clear(daneOps.getNrKonta().trim());
				kontoOps = temp.substring(0,2);
				temp = temp.substring(2,temp.length());
				while(temp.length()>3){
					kontoOps += " "+temp.substring(0,4);
					temp = temp.substring(4,temp.length());
				}
			}
			if ( daneOps.getKodBanku() != null && daneOps.getKodBanku().trim().length() > 0 && banki.get( daneOps.getKodBanku()) != null ){
				bankOps = ((String) banki.get( daneOps.getKodBanku())).trim();
				// A bank name longer than 35 characters is cut to its first 33.
				if(bankOps.length()> 35){bankOps = bankOps.substring(0,33);}
			}	
			
			String line = puste;
			System.out.println("Eksport VideoTel");
			int odrzucono = 0;
			for( int x=0; x < odbiorcy.size(); x++ ){
	
				Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x);
				kontoOdb = puste;
				nrBankuOdb = puste;
				bankOdb = puste;
				daneOdb = puste;
				tytul = opisPodmiot+" "+opisPodmiot2;
				
				//kontoodb
				kontoOdb = clear( odbiorca.getNrKonta() );
				// A recipient without an account is skipped silently and is not counted in
				// odrzucono.
				if (kontoOdb.trim().length() == 0)continue;
				// Characters 2 to 9, eight in all, follow the first two. A shorter number is taken
				// whole.
				if (kontoOdb.length() >= 10){
					nrBankuOdb = kontoOdb.substring(2, 10);	
				}else{
					nrBankuOdb = kontoOdb;
				}
				//rachunekodb				
				daneOdb = odbiorca.getNazwa().trim();	
				rachunekOdb = daneOdb+"???";
				rachunekOdb += " "+odbiorca.getUlica().trim();			
				rachunekOdb += " "+odbiorca.getNrDomu().trim();
				rachunekOdb += " / "+odbiorca.getNrLokalu().trim();			
				rachunekOdb += "???";
				rachunekOdb += " "+odbiorca.getKodPocztowy().trim();		
				rachunekOdb += " "+odbiorca.getMiejscowosc().trim();		
				rachunekOdb += "???";	
			
				// Fields are quoted and separated by single spaces. The fixed key, currency "PLN",
				// "N" and a trailing empty quoted field end the record.
				line = znak+bankOdb+znak
							+sep+znak+rachunekOdb+znak
							+sep+znak+kontoOdb+znak
							+sep+klucz
							+sep+ NumberUtils.getProperPolishDouble( new Double(odbiorca.getKwota()) ).replace(',', '.')
							+sep+znak+bankOps+znak
							+sep+znak+domNazwaOps+znak
							+sep+znak+kontoOps+znak
							+sep+znak+tytul+znak
							+sep+znak+kodWaluty+znak
							+sep+znak+daneOdb+znak
							+sep+znak+rachunekOdb+znak
							+sep+znak+"N"+znak
							+sep+znak+znak;
				
				// wstawienie wiersza do pliku
	
				bw.write( line.getBytes() );
				// Each record ends with a Windows line terminator.
				bw.write( ConstantStandard.KONIEC_LINII_WINDOWS.getBytes() );
					
				iloscRek++;
			
			}
			
			// Closing a ByteArrayOutputStream has no effect, so the bytes written stay readable.
			bw.close();	
			
		}
		catch (IOException e) { System.out.println(e.getMessage()); }
		
	}

	/**
	 * Exports settlement records as bank transfers to bw, one line per client group with a
	 * positive net amount. czyDaneOdbiorcy chooses whether the client's own data is used or the
	 * data of the decision person.
	 */
	private void prepareVideoTel2(Vector pozycje, DaneUzytkownika daneOps, int rok, String miesiac, String kodowanie, HashMap banki, boolean czyDaneOdbiorcy, boolean czyRodzajTytul){
	
		String mies = null; // skrot nazwy miesiaca
		String sep = " ";
		String puste = "";
		String znak = "\"";
		List pozycje3 = new ArrayList();
		mies = miesiac;
		
			
		try {		
			String bankOps = puste;
			String kontoOps = puste;
			String nrBankuOps = puste;
			String kontoKli = puste;
			String nrBankuKli = puste;
			String bankKli = puste;
			String tytul = puste;
			String kodWaluty = "PLN";
			String daneKli = puste;
			String puste2 = puste;
			String nazwaOps = puste;
			String domNazwaOps = puste;
			String rachunekKli = puste;
			String kliencik = puste;
			int klucz = 1;
			int i = 0;
			
			// wyszukane dane operatora
			if ( daneOps.getPieczatka1() != null && daneOps.getPieczatka1().trim().length() > 0 ){
				domNazwaOps = daneOps.getPieczatka1().trim();	
			}
			domNazwaOps += "???";
			if ( daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getUlica().trim();
			}
			if ( daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getNrDomu().trim();			
			}
			if ( daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getNrLokalu().trim();			
			}
			domNazwaOps += "???";
			if ( daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getKodPocztowy().trim();
			}
			if ( daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getMiejscowosc().trim();
			}
			domNazwaOps += "???";	
			
			// numer konta operatora w grupach po cztery cyfry
			if ( daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0 ){
				String temp = clear(daneOps.getNrKonta().trim());
				kontoOps = temp.substring(0,2);
				temp = temp.substring(2,temp.length());
				while(temp.length()>3){
					kontoOps += " "+temp.substring(0,4);
					temp = temp.substring(4,temp.length());
				}
			}
			if ( daneOps.getKodBanku() != null && daneOps.getKodBanku().trim().length() > 0 && banki.get( daneOps.getKodBanku()) != null ){
				bankOps = ((String) banki.get( daneOps.getKodBanku())).trim();
				if(bankOps.length()> 35){bankOps = bankOps.substring(0,33);}
			}	
			
			String line = puste;
			
			Iterator it = pozycje.iterator();
			
			System.out.println("Eksport VideoTel");
			System.out.println(" pozycje.size() "+pozycje.size());
			int odrzucono = 0;
			for( int x=0; x < pozycje.size(); x++ ){
	
				HashMap poz = (HashMap) pozycje.get(x);
				HashMap rekord = poz;// sprawdzaniej czy rekord nie jest ujemny
				// The net amount is kwotaSumaDouble minus naleznosc; only a positive result is
				// exported. Example: 500.00 - 120.00 = 380.00 is written, while 100.00 - 100.00 =
				// 0 is logged as rejected. The sign is tested on the total of the whole group, this
				// record and the following ones that are merged into it.
				int koniecGrupy = Listy.koniecGrupy(pozycje, x, (String) rekord.get("osobaDecId"));
				double wpoz = Listy.netto(pozycje, x, koniecGrupy);
				
				if( wpoz > 0){
			
					double wartosc = (Double) ( rekord.get("kwotaSumaDouble") );							
					double naleznosc = (Double) ( rekord.get("naleznosc") );							
					double wynik = (Double) ( rekord.get("kwotaSumaDouble") );							
					wynik -= (Double) ( rekord.get("naleznosc") );
					
					//sumowanie
					int ilosc = 0;
					String numerKlientaDec = (String) ( rekord.get("osobaDecId") );
					String numerKlientaHar = (String) ( rekord.get("osobaHarId") );
					String numerKlientaSwi = (String) ( rekord.get("ossw.id_osoby") );
					String numerPodmiotu = (String) ( rekord.get("podmiot.id") );
					int j = x+1;
					// Following records that ListaAction.porownaj matches to the same decision
					// person and podmiot are summed into this one. Only adjacent records are
					// merged, so the list must arrive sorted with such records next to each other.
					// x is moved to the last merged index so the outer loop does not export them
					// again.
					while (j < pozycje.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) pozycje.get(j))) {
						Map map2 = (Map) pozycje.get(j);
							wartosc += (Double) ( map2.get("kwotaSumaDouble") );					
							naleznosc += (Double) ( map2.get("naleznosc") );					
							wynik += (Double) ( map2.get("kwotaSumaDouble") );				
							// wynik keeps the running net total of the group. Example: (300 - 50)
							// + (200 - 0) = 450.
							wynik -= (Double) ( map2.get("naleznosc") );
							x = j;
							ilosc++;
						j++;
					}			
				
					kontoKli = puste;
					nrBankuKli = puste;
					bankKli = puste;
					daneKli = puste;
					// The transfer title includes the given month and year.
					tytul = "POMOC SPOLECZNA"+"??? ZA M-C "+miesiac.trim()+" "+rok+" R";
						
					// wybor miedzy kontem klienta a kontem innej obslugujacej dane swiadczenie
					
						if (czyDaneOdbiorcy){// pobierz konto z rekordu
							// Without an own account number the client is logged, counted in
							// odrzucono and skipped.
							if(poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0){
								kontoKli = (String) poz.get("os.nr_konta");
							}else{
								System.out.println("Nie dodano do przelewow klienta o id = "+poz.get("os.id_osoby")+". "+poz.get("os.imie")+" "+poz.get("os.nazwisko"));
								odrzucono ++;
								continue;
							}
							kontoKli = clear(kontoKli);
							if (kontoKli.length() >= 10){
								nrBankuKli = kontoKli.substring(2, 10);	
							}else{
								nrBankuKli = kontoKli;
							}
							try{
							if(poz.get("os.bank") != null ){
								// A missing bank code makes toString throw. The catch swallows
								// this and leaves bankKli empty, so the line is still written.
								bankKli = banki.get( poz.get("os.bank").toString() ).toString();
								// Longer bank names are cut to 34 characters.
								if(bankKli.length()> 35){bankKli = bankKli.substring(0,34);}
							}
							}catch(Exception e){
							}
							// Name is surname then first name. Either part is left out when null.
							if (poz.get("os.nazwisko") != null) daneKli = ( (String) (poz.get("os.nazwisko")) ).trim();			
							if (poz.get("os.imie") != null) daneKli += " "+( (String) (poz.get("os.imie")) ).trim();
							rachunekKli = daneKli+"???";
							if ( poz.get("os.ulica") != null && ( (String) (poz.get("os.ulica")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("os.ulica")) )).trim();
							}
							if ( poz.get("os.dom") != null && ( (String) (poz.get("os.dom")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("os.dom")) )).trim();
							}
							if ( poz.get("os.lokal") != null && ( (String) (poz.get("os.lokal")) ).trim().length() > 0 ){
								rachunekKli += " / "+(( (String) (poz.get("os.lokal")) )).trim();
							}
							rachunekKli += "???";
							if ( poz.get("os.kod_pocztowy") != null && ( (String) (poz.get("os.kod_pocztowy")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("os.kod_pocztowy")) )).trim();
							}
							if ( poz.get("os.miejscowosc") != null && ( (String) (poz.get("os.miejscowosc")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("os.miejscowosc")) )).trim();
							}
							rachunekKli += "???";	
							
						}else{
							//pobierz konto inne
							if ( poz.get("konto_indywidualne") != null && ((String) poz.get("konto_indywidualne")).length() > 0 ){
								kontoKli = (String) poz.get("konto_indywidualne");	
							}else if(poz.get("osobaDec.nr_konta") != null && ((String) poz.get("osobaDec.nr_konta")).length() > 0 ){
								kontoKli = (String) poz.get("osobaDec.nr_konta");	
							}else if(poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0){
								kontoKli = (String) poz.get("os.nr_konta");	
							
							}else{
								// With none of the three accounts the record is logged, counted
								// and skipped.
								System.out.println("Nie dodano do przelewow klienta o id = "+poz.get("osobaDec.id_osoby")+". "+poz.get("osobaDec.imie")+" "+poz.get("osobaDec.nazwisko"));
								odrzucono ++;
								continue;
							}
							kontoKli = clear(kontoKli);
							if (kontoKli.length() >= 10){
								nrBankuKli = kontoKli.substring(2, 10);	
							}else{
								nrBankuKli = kontoKli;
							}
							try{
							if(poz.get("osobaDec.bank") != null ){
								bankKli = banki.get( poz.get("osobaDec.bank").toString() ).toString();
								if(bankKli.length()> 35){bankKli = bankKli.substring(0,34);}
							}
							}catch(Exception e){
							}
							// From here on the name, bank and address come from the decision
							// person, even when the account came from konto_indywidualne or from
							// the client.
							if (poz.get("osobaDec.nazwisko") != null) daneKli = ( (String) (poz.get("osobaDec.nazwisko")) ).trim();			
							if (poz.get("osobaDec.imie") != null) daneKli += " "+( (String) (poz.get("osobaDec.imie")) ).trim();
							rachunekKli = daneKli+"???";
							if ( poz.get("osobaDec.ulica") != null && ( (String) (poz.get("osobaDec.ulica")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("osobaDec.ulica")) )).trim();
							}
							if ( poz.get("osobaDec.dom") != null && ( (String) (poz.get("osobaDec.dom")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("osobaDec.dom")) )).trim();
							}
							if ( poz.get("osobaDec.nr_lokalu") != null && ( (String) (poz.get("osobaDec.nr_lokalu")) ).trim().length() > 0 ){
								rachunekKli += " / "+(( (String) (poz.get("osobaDec.nr_lokalu")) )).trim();
							}
							rachunekKli += "???";
							if ( poz.get("osobaDec.kod_pocztowy") != null && ( (String) (poz.get("osobaDec.kod_pocztowy")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("osobaDec.kod_pocztowy")) )).trim();
							}
							if ( poz.get("osobaDec.miejscowosc") != null && ( (String) (poz.get("osobaDec.miejscowosc")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("osobaDec.miejscowosc")) )).trim();
							}
							rachunekKli += "???";	
							
						}
				
						// The last quoted field is always written empty.
						kliencik = puste;
					
						line = znak+bankKli+znak
									+sep+znak+rachunekKli+znak
									+sep+znak+kontoKli+znak
									+sep+klucz
									+sep+ NumberUtils.getProperPolishDouble( wynik ).replace(',', '.')
									+sep+znak+bankOps+znak
									+sep+znak+domNazwaOps+znak
									+sep+znak+kontoOps+znak
									+sep+znak+tytul+znak
									+sep+znak+kodWaluty+znak
									+sep+znak+daneKli+znak
									+sep+znak+rachunekKli+znak
									+sep+znak+"N"+znak
									+sep+znak+kliencik+znak;
						
						// wstawienie wiersza do pliku
	
						bw.write( line.getBytes() );
						bw.write( ConstantStandard.KONIEC_LINII_WINDOWS.getBytes() );
							
						iloscRek++;
					}else{
							// Records whose net amount is zero or negative are only logged and
							// counted, never written.
							System.out.println("Zasilek ma niedodatnia wartosc = "+poz.get("osobaDec.id_osoby")+". "+poz.get("osobaDec.imie")+" "+poz.get("osobaDec.nazwisko"));
							
							odrzucono ++;
							x = koniecGrupy;
						}
					
				
			}
		// bw is closed once, after all records have been handled. An IOException ends the export
		// early and is only printed.
		bw.close();	
		}
		catch (IOException e) { System.out.println(e.getMessage()); }
	}

	//usuwa niepozadane znaki ze stringa
	public static String clearV(String str) {
		if (str != null && str.length() > 0) {
			str = str.replaceAll(" ","");
			str = str.replaceAll("-","");
			str = str.replaceAll(",","");
			str = str.replaceAll(";","");
			return str;
		} else {
			return "";
		}
	}

	/**
	 * Writes one transfer line per recipient that has a non-blank account number; recipients
	 * without an account are skipped silently and not counted. The buffer is closed at the end, so
	 * only one prepare call can write into a given bw.
	 */
	private void prepareVideoTelPodmioty(Vector pozycje,
			Vector odbiorcy, DaneUzytkownika daneOps,
			int rok, String miesiac, String kodowanie, HashMap banki, String opisPodmiot,
			String opisPodmiot2, boolean czyRodzajTytul,
			boolean czySwiadczenieWTytule) {

		String mies = null;
		String sep = " ";
		String znak = "\"";
		ArrayList trescPrzelewowKilku = new ArrayList();
		mies = miesiac;
		try {
			String bankOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
			String kontoOdb = "";
			String nrBankuOdb = "";
			String bankOdb = "";
			String tytul = "";
			String kodWaluty = "PLN";
			String daneOdb = "";
			String puste = "";
			String nazwaOps = "";
			String domNazwaOps = "";
			String rachunekOdb = "";
			String kliencik = "";
			int klucz = 1;
			int i = 0;
			
			
			if (daneOps.getPieczatka1() != null
					&& daneOps.getPieczatka1().trim().length() > 0) {
				domNazwaOps = daneOps.getPieczatka1().trim();
			}
			// The "???" marker separates the sender name, street part and postal part inside a
			// single quoted field; it is appended even when a part is empty, so the field always
			// holds exactly three markers.
			domNazwaOps = domNazwaOps + "???";
			if (daneOps.getUlica() != null
					&& daneOps.getUlica().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getUlica().trim();
			}
			if (daneOps.getNrDomu() != null
					&& daneOps.getNrDomu().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getNrDomu().trim();
			}
			if (daneOps.getNrLokalu() != null
					&& daneOps.getNrLokalu().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getNrLokalu().trim();
			}
			domNazwaOps = domNazwaOps + "???";
			if (daneOps.getKodPocztowy() != null
					&& daneOps.getKodPocztowy().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " "
						+ daneOps.getKodPocztowy().trim();
			}
			if (daneOps.getMiejscowosc() != null
					&& daneOps.getMiejscowosc().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " "
						+ daneOps.getMiejscowosc().trim();
			}
			domNazwaOps = domNazwaOps + "???";

			if (daneOps.getNrKonta() != null
					&& daneOps.getNrKonta().trim().length() > 0) {
				String tmp = clear(daneOps.getNrKonta().trim());
				kontoOps = tmp;
			}

			if (daneOps.getKodBanku() != null
					&& daneOps.getKodBanku().trim().length() > 0
					&& (banki.get(daneOps.getKodBanku()) != null)) {
				
				bankOps = ((String) banki.get(daneOps.getKodBanku()))
						.trim();

				// Bank names longer than 35 characters are cut to their first 33 characters, so a
				// 40-character name is written as 33 characters.
				if (bankOps.length() > 35) {
					bankOps = bankOps.substring(0, 33);
				}
			}
			String line = "";
			int odrzucono = 0;
			for (int x = 0; x < odbiorcy.size(); x++) {
				Odbiorca odbiorca = (Odbiorca)odbiorcy.get(x);
				kontoOdb = "";
				nrBankuOdb = "";
				bankOdb = "";
				daneOdb = "";
				// The title is rebuilt for every recipient from the two description parameters, so
				// every line from this method carries the same title.
				tytul = opisPodmiot.trim()+" "+opisPodmiot2.trim();
				kontoOdb = clearV(odbiorca.getNrKonta());
				if (!(kontoOdb.trim().length() == 0)) {

					// The bank number is taken from characters 2 to 9 of the cleaned account
					// number, the eight digits after the two leading characters; shorter values
					// are used whole.
					if (kontoOdb.length() >= 10) {
						nrBankuOdb = kontoOdb.substring(2, 10);
					} else {
						nrBankuOdb = kontoOdb;
					}
					
					daneOdb = odbiorca.nazwa.trim();
					rachunekOdb = daneOdb + "???";
					// Unlike the sender address, the recipient address parts are not null-checked,
					// so a recipient with a null street, house, flat, postal code or town throws
					// here.
					rachunekOdb = rachunekOdb + " " + odbiorca.getUlica().trim();
					rachunekOdb = rachunekOdb + " " + odbiorca.getNrDomu().trim();
					rachunekOdb = rachunekOdb + " / " + odbiorca.getNrLokalu().trim();
					rachunekOdb = rachunekOdb + "???";
					rachunekOdb = rachunekOdb + " " + odbiorca.getKodPocztowy().trim();
					rachunekOdb = rachunekOdb + " " + odbiorca.getMiejscowosc().trim();
					rachunekOdb = rachunekOdb + "???";
					
					// Field order is bank, recipient address, account, key, amount, sender bank,
					// sender address, sender account, title, currency, recipient name, recipient
					// address again, "N", client; the amount uses a dot as the decimal separator,
					// e.g. "123,45" becomes "123.45".
					line = 
							
							znak + bankOdb + znak + sep + znak + rachunekOdb + znak + sep + 
							znak + kontoOdb + znak + sep + klucz + sep + NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.') + sep +
							znak + bankOps + znak + sep + 
							znak + domNazwaOps + znak + sep + znak + kontoOps + znak + sep +
							znak + tytul + znak + sep + znak + kodWaluty + znak + sep +
							znak + daneOdb + znak + sep + znak + rachunekOdb + znak + sep +
							znak + "N" + znak + sep + znak + kliencik + znak;
					
					// wpisywanie do bufora
					this.bw.write(line.getBytes());
					// Every record ends with the Windows line ending, including the last one.
					this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
					
					this.iloscRek++;
				
				}

			}

			// Closing happens only when no IOException occurs; on failure the message is printed
			// and the buffer stays open with whatever was already written.
			this.bw.close();
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}

	}

	/**
	 * Writes one transfer line per client from the benefit rows, merging consecutive rows of the
	 * same client and entity into one transfer. czyDaneOdbiorcy chooses whether the "os" or the
	 * "osobaDec" keys supply the account, name and address.
	 */
	private void prepareVideoTel(Vector pozycje, DaneUzytkownika daneOps,
			int rok, String miesiac, String kodowanie, HashMap banki,
			boolean czyDaneOdbiorcy, boolean czyRodzajTytul,
			boolean czySwiadczenieWTytule) {

		String mies = null;
		String sep = " ";
		String znak = "\"";
		ArrayList trescPrzelewowKilku = new ArrayList();
		mies = miesiac;
		try {
			String bankOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String bankKli = "";
			String tytul = "";
			String kodWaluty = "PLN";
			String daneKli = "";
			String puste = "";
			String nazwaOps = "";
			String domNazwaOps = "";
			String rachunekKli = "";
			String kliencik = "";
			int klucz = 1;
			int i = 0;

			if (daneOps.getPieczatka1() != null
					&& daneOps.getPieczatka1().trim().length() > 0) {
				domNazwaOps = daneOps.getPieczatka1().trim();
			}
			domNazwaOps = domNazwaOps + "???";
			if (daneOps.getUlica() != null
					&& daneOps.getUlica().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getUlica().trim();
			}
			if (daneOps.getNrDomu() != null
					&& daneOps.getNrDomu().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getNrDomu().trim();
			}
			if (daneOps.getNrLokalu() != null
					&& daneOps.getNrLokalu().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getNrLokalu().trim();
			}
			domNazwaOps = domNazwaOps + "???";
			if (daneOps.getKodPocztowy() != null
					&& daneOps.getKodPocztowy().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " "
						+ daneOps.getKodPocztowy().trim();
			}
			if (daneOps.getMiejscowosc() != null
					&& daneOps.getMiejscowosc().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " "
						+ daneOps.getMiejscowosc().trim();
			}
			domNazwaOps = domNazwaOps + "???";

			if (daneOps.getNrKonta() != null
					&& daneOps.getNrKonta().trim().length() > 0) {
				String tmp = clear(daneOps.getNrKonta().trim());
				kontoOps = tmp;
			}

			if(daneOps.getKodBanku()!= null
					&& daneOps.getKodBanku().trim().length()>0
					&& (banki.get(daneOps.getKodBanku()) != null)){
				bankOps = ((String) banki.get(daneOps.getKodBanku()))
						.trim();
				if (bankOps.length() > 35) {
					bankOps = bankOps.substring(0, 33);
				}
			}
			String line = "";
			String ktoraOsoba = "osobaDec";
			if (czyDaneOdbiorcy) {
				ktoraOsoba = "os";
			}

			
			pozycje.iterator();
			
			System.out.println("Eksport VideoTel");
			System.out.println(" pozycje.size() " + pozycje.size());
			int odrzucono = 0;
			for (int x = 0; x < pozycje.size(); x++) {
				
				HashMap poz = (HashMap)pozycje.get(x);
				HashMap rekord = poz;
				// Groups whose summed amount minus the amount due is zero or negative are rejected
				// and counted; a missing "kwotaSumaDouble" or "naleznosc" throws a
				// NullPointerException.
				int koniecGrupy = Listy.koniecGrupy(pozycje, x, (String) poz.get(ktoraOsoba + "Id"));
				double wpoz = Listy.netto(pozycje, x, koniecGrupy);
				if(!(wpoz > 0)){
					System.out.println("Zasilek ma niedodatnia wartosc = "+poz.get("osobaDec.id_osoby")+". "+poz.get("osobaDec.imie")+
										" "+poz.get("osobaDec.nazwisko") );
					odrzucono++;
					x = koniecGrupy;
				}else{
					double wartosc =((Double)rekord.get("kwotaSumaDouble")).doubleValue();
					double naleznosc =((Double)rekord.get("naleznosc")).doubleValue();
					double wynik = ((Double)rekord.get("kwotaSumaDouble")).doubleValue() - ((Double)rekord.get("naleznosc")).doubleValue();
				

					int ilosc = 0;
					String numerKlientaDec = (String) rekord.get(ktoraOsoba
						+ "Id");
					String numerKlientaHar = (String) rekord.get("osobaHarId");
					String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
					String numerPodmiotu = (String) rekord.get("podmiot.id");
					// kolejne pozycje tego samego klienta i podmiotu laczone w jeden przelew
					for(int j = x + 1; j < pozycje.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map) pozycje.get(j)); j++) {
						Map map2 = (Map) pozycje.get(j);
						wartosc +=(Double) map2.get("kwotaSumaDouble");
						naleznosc +=(Double) map2.get("naleznosc");
						// The merged rows are added even when their own balance is negative, so a
						// later row can lower the total of the first.
						wynik = wynik + ((Double)map2.get("kwotaSumaDouble")).doubleValue() - ((Double)map2.get("naleznosc")).doubleValue();
						x = j;
						ilosc++;
					}
					
					kontoKli = "";
					nrBankuKli = "";
					bankKli = "";
					daneKli = "";
					tytul = "POMOC SPOLECZNA??? ZA M-C " + miesiac.trim() + " "
							+ rok + " R";

					// The account is looked up in order: the individual account, then the chosen
					// person's account, then the "os" account. With none of these, the client is
					// logged, counted as rejected and skipped.
					if (poz.get("konto_indywidualne") != null
							&& ((String) poz.get("konto_indywidualne")).length() > 0) {
						kontoKli = clearV((String) poz
								.get("konto_indywidualne"));
					} else if( (poz.get(ktoraOsoba + ".nr_konta") != null)
							&& (((String) poz.get(ktoraOsoba + ".nr_konta"))
									.length() > 0)) {
						kontoKli = clearV((String) poz.get(ktoraOsoba
								+ ".nr_konta"));
					} else {
						if ((poz.get("os.nr_konta") != null)
								&& (((String) poz.get("os.nr_konta"))
										.length() > 0)) {
							kontoKli = clearV((String) poz.get("os.nr_konta"));
						} else {
							System.out
									.println("Nie dodano do przelewow klienta o id = "
											+ poz.get(ktoraOsoba
													+ ".id_osoby")
											+ ". "
											+ poz.get(ktoraOsoba + ".imie")
											+ " "
											+ poz.get(ktoraOsoba + ".nazwisko"));
							odrzucono++;
							continue;
						}
					}

					if (kontoKli.length() >= 10) {
						nrBankuKli = kontoKli.substring(2, 10);
					} else {
						nrBankuKli = kontoKli;
					}

					// Any failure while looking up the client's bank name leaves bankKli empty
					// instead of stopping the export.
					try {
						if (poz.get(ktoraOsoba + ".bank") != null) {
							bankKli = banki
									.get(
											poz.get(ktoraOsoba + ".bank")
													.toString()).toString();
							if (bankKli.length() > 35) {
								// Client bank names are cut to 34 characters, whereas the sender
								// bank name is cut to 33.
								bankKli = bankKli.substring(0, 34);
							}
						}
					} catch (Exception ex) {
					}

					if (poz.get(ktoraOsoba + ".imie") != null) {
						daneKli = ((String) poz.get(ktoraOsoba + ".imie")).trim();
					}
					if (poz.get(ktoraOsoba + ".nazwisko") != null) {
						daneKli += " "
								+ ((String) poz.get(ktoraOsoba + ".nazwisko"))
										.trim();
					}

					rachunekKli = daneKli + "???";
					if ((poz.get(ktoraOsoba + ".ulica") != null)
							&& (((String) poz.get(ktoraOsoba + ".ulica")).trim()
									.length() > 0)) {
						rachunekKli += " "
								+ ((String) poz.get(ktoraOsoba + ".ulica"))
										.trim();
					}
					if ((poz.get(ktoraOsoba + ".dom") != null)
							&& (((String) poz.get(ktoraOsoba + ".dom")).trim()
									.length() > 0)) {
						rachunekKli += " "
								+ ((String) poz.get(ktoraOsoba + ".dom"))
										.trim();
					}
					if ((poz.get(ktoraOsoba + ".lokal") != null)
							&& (((String) poz.get(ktoraOsoba + ".lokal")).trim()
									.length() > 0)) {
						rachunekKli += " / "
								+ ((String) poz.get(ktoraOsoba + ".lokal"))
										.trim();
					}
					rachunekKli += "???";
					if ((poz.get(ktoraOsoba + ".kod_pocztowy") != null)
							&& (((String) poz.get(ktoraOsoba + ".kod_pocztowy"))
									.trim().length() > 0)) {
						rachunekKli += " "
								+ ((String) poz.get(ktoraOsoba
										+ ".kod_pocztowy")).trim();
					}
					if ((poz.get(ktoraOsoba + ".miejscowosc") != null)
							&& (((String) poz.get(ktoraOsoba + ".miejscowosc"))
									.trim().length() > 0)) {
						rachunekKli += " "
								+ ((String) poz.get(ktoraOsoba + ".miejscowosc"))
										.trim();
					}
					rachunekKli += "???";

					kliencik = "";

					// A missing "swiadczenie.kod" throws here, and the benefit lookup runs even
					// when the benefit description is not wanted in the title.
					ZasilekBean zb = ZasilkiUtils.getZasilekByKod(poz.get("swiadczenie.kod").toString());
					
					String tytulSwiadczenie = "";
					if(czySwiadczenieWTytule)
					{
						tytulSwiadczenie = zb.getOpisDoBox();
					}
				
					line = znak + bankKli + znak + sep + znak + rachunekKli + znak + sep + 
					znak + kontoKli + znak + sep + klucz + sep + NumberUtils.getProperPolishDouble(wynik).replace(',', '.') + sep +
					znak + bankOps + znak + sep + 
					znak + domNazwaOps + znak + sep + znak + kontoOps + znak + sep +
					znak + tytul + sep + tytulSwiadczenie + znak + sep + znak + kodWaluty + znak + sep +
					znak + daneKli + znak + sep + znak + rachunekKli + znak + sep +
					znak + "N" + znak + sep + znak + kliencik + znak;

					// wpisywanie do bufora
					this.bw.write(line.getBytes());
					this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
					
					this.iloscRek++;
				}
			}

			this.bw.close();
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}

	}

	/**
	 * Writes one transfer line per recipient in odbiorcy, with the sender taken from daneOps. The
	 * title is the two trimmed descriptions joined by a space. Both opisPodmiot and opisPodmiot2
	 * must be non-null.
	 */
	private void prepareVideoTel5Podmioty(Vector odbiorcy ,DaneUzytkownika daneOps ,int rok ,String miesiac ,String kodowanie, HashMap banki ,String opisPodmiot ,String opisPodmiot2 ,boolean czyRodzajTytul)
	{
		String mies = null;
		String sep = " ";
		String znak = "\"";
		List rekordy = new ArrayList();
		String opis1 = opisPodmiot.trim();
		String opis2 = opisPodmiot2.trim();
		mies = miesiac;
			
		try
		{
			String bankOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
			String nazwaOps = "";
			String domNazwaOps = "";
			String kontoOdb = "";
			String nrBankuOdb = "";
			String bankOdb = "";
			String rachunekOdb = "";
			String daneOdb = "";
			String tytul = "";
			String kodWaluty = "PLN";
			String puste = "";
			int klucz = 1;
			
	    	int i = 0;
	    	
			if (daneOps.getPieczatka1() != null)
			{
				if (daneOps.getPieczatka1().trim().length() > 0)
				{
					domNazwaOps = daneOps.getPieczatka1().trim();
				}
			}
			// The sender block is the name, the street line and the city line, each followed by
			// the same separator, even when a part is empty.
			domNazwaOps += "???";
			if (daneOps.getUlica() != null) 
			{
				if (daneOps.getUlica().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getUlica().trim();
				}
			}
			if (daneOps.getNrDomu() != null)
			{
				if (daneOps.getNrDomu().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getNrDomu().trim();
				}
			}
			if (daneOps.getNrLokalu() != null)
			{
				if (daneOps.getNrLokalu().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getNrLokalu().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getKodPocztowy() != null)
			{
				if (daneOps.getKodPocztowy().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getKodPocztowy().trim();
				}
			}
			if (daneOps.getMiejscowosc() != null)
			{
				if (daneOps.getMiejscowosc().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getMiejscowosc().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getNrKonta() != null)
			{
				if (daneOps.getNrKonta().trim().length() > 0)
				{
					// The account number is passed through clear before use.
					String tmp = clear(daneOps.getNrKonta().trim());
					kontoOps = tmp;
				}
			}
			if (daneOps.getKodBanku() != null) 
			{
				if (daneOps.getKodBanku().trim().length() > 0) 
				{
					if (banki.get(daneOps.getKodBanku()) != null)
					{
						bankOps = ((String)banki.get(daneOps.getKodBanku())).trim();
						// Names longer than 35 characters are cut to their first 33 characters.
						if (bankOps.length() > 35)
						{
							bankOps =  bankOps.substring(0, 33);
						}
					}
				}
			}
			String line = "";

			for (int x = 0; x < odbiorcy.size(); x++)
        	{
				Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x); 
				kontoOdb = "";
				nrBankuOdb = "";
				bankOdb = "";
				daneOdb = "";
				tytul = opis1 + " " + opis2;
				{
					kontoOdb = clearV(odbiorca.getNrKonta());
					// Recipients with an empty account are skipped and not counted.
					if (kontoOdb.trim().length() == 0)
					{
						continue;
					}
					if (kontoOdb.length() >= 10)
					{
						nrBankuOdb = kontoOdb.substring(2,10);
					}
					else
					{
						nrBankuOdb = kontoOdb;
					}
					
					// The recipient's name and address fields are trimmed without a null check, so
					// each of them must be non-null.
					daneOdb = odbiorca.getNazwa().trim();
					rachunekOdb = daneOdb + "???";
					rachunekOdb += " " + odbiorca.getUlica().trim();
					rachunekOdb += " " + odbiorca.getNrDomu().trim();
					rachunekOdb += " / " + odbiorca.getNrLokalu().trim();
					rachunekOdb += "???";
					rachunekOdb += " " + odbiorca.getKodPocztowy().trim();
					rachunekOdb += " " + odbiorca.getMiejscowosc().trim();
					rachunekOdb += "???";
				}	
				// One record per line. Fields are quoted and separated by spaces, except klucz and
				// the amount, which are unquoted. The amount uses a dot decimal separator, so the
				// Polish format "12,50" becomes "12.50". The recipient address block appears
				// twice: as the second field and again after the name.
				line = znak + bankOdb + znak + sep +
					znak + rachunekOdb + znak + sep +
					znak + kontoOdb + znak + sep + klucz + sep + 
					NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',','.') + sep +	
					znak + bankOps + znak + sep +
					znak + domNazwaOps + znak + sep +  
				    znak + kontoOps + znak + sep +
				    znak + tytul + znak + sep +
				    znak + kodWaluty + znak + sep +
				    znak + daneOdb + znak + sep +
				    znak + rachunekOdb + znak + sep + 
				    znak + "N" + znak + sep +
				    znak + puste + znak + sep + 
				    znak + "N" + znak + sep + 
				    znak + puste + znak + sep + 
				    znak + "1" + znak + sep +
				    znak + "01001???4011" + znak;
					// getBytes uses the platform default charset.
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
					iloscRek++; 
			
			} // odbiorca for
			// Closing a ByteArrayOutputStream has no effect; its bytes stay readable afterwards.
			bw.close();
		}
		catch (IOException e)
		{
			
			// Write errors are only printed. Lines written before the error stay in bw and remain
			// counted in iloscRek.
			System.out.println(e.getMessage());
		}
		
	}

	/**
	 * Writes one transfer line per client group in pozycje, using the net amount kwotaSumaDouble
	 * minus naleznosc. Rows with a non-positive net amount or no account are logged and counted in
	 * odrzucono.
	 */
	private void prepareVideoTel5(Vector pozycje ,DaneUzytkownika daneOps ,int rok ,String miesiac ,String kodowanie, HashMap banki ,boolean czyRodzajTytul)
	{
		String mies = null;
		String sep = " ";
		String znak = "\"";
		List rekordy = new ArrayList();
		mies = miesiac;

		try
		{
			String bankOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String bankKli = "";
			String tytulKli = "";
			String kodWaluty = "PLN";
			String daneKli = "";
			String puste = "";
			String nazwaOps = "";
			String domNazwaOps = "";
			String rachunekKli = "";
			String kliencik = "";
			int klucz = 1;
			
	    	int i = 0;
			if (daneOps.getPieczatka1() != null)
			{
				if (daneOps.getPieczatka1().trim().length() > 0)
				{
					domNazwaOps = daneOps.getPieczatka1().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getUlica() != null) 
			{
				if (daneOps.getUlica().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getUlica().trim();
				}
			}
			if (daneOps.getNrDomu() != null)
			{
				if (daneOps.getNrDomu().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getNrDomu().trim();
				}
			}
			if (daneOps.getNrLokalu() != null)
			{
				if (daneOps.getNrLokalu().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getNrLokalu().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getKodPocztowy() != null)
			{
				if (daneOps.getKodPocztowy().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getKodPocztowy().trim();
				}
			}
			if (daneOps.getMiejscowosc() != null)
			{
				if (daneOps.getMiejscowosc().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getMiejscowosc().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getNrKonta() != null)
			{
				if (daneOps.getNrKonta().trim().length() > 0)
				{
					String tmp = clear(daneOps.getNrKonta().trim());
					kontoOps = tmp;
				}
			}
			if (daneOps.getKodBanku() != null) 
			{
				if (daneOps.getKodBanku().trim().length() > 0) 
				{
					if (banki.get(daneOps.getKodBanku()) != null)
					{
						bankOps = ((String)banki.get(daneOps.getKodBanku())).trim();
						// Same truncation as for the sender in the entity variant: longer than 35
						// becomes 33 characters.
						if (bankOps.length() > 35)
						{
							bankOps =  bankOps.substring(0, 33);
						}
					}
				}
			}
			String line = "";
			double wartosc = 0.0;
			double naleznosc = 0.0;
			double wynik = 0.0;
			Iterator iter = pozycje.iterator();
			HashMap poz;

			System.out.println("Eksport VideoTel");
			System.out.println(" pozycje.size() " + pozycje.size());
			int odrzucono = 0;
			int ilosc = 0;

			for (int x = 0; x < pozycje.size(); x++)
            	{
				poz = (HashMap) pozycje.get(x);
				HashMap rekord = poz;

				wartosc = (Double)rekord.get("kwotaSumaDouble");
				naleznosc = (Double)rekord.get("naleznosc");
				wynik = (Double)rekord.get("kwotaSumaDouble") - (Double)rekord.get("naleznosc");
				ilosc = 0;
				String numerKlientaDec = (String)rekord.get("osobaDecId");
				String numerKlientaHar = (String)rekord.get("osobaHarId");
				String numerKlientaSwi = (String)rekord.get("ossw.id_osoby");
				String numerPodmiotu = (String)rekord.get("podmiot.id");
				// Merges the rows that follow for the same client and entity into one transfer, as
				// decided by ListaAction.porownaj. Only adjacent rows are merged, so pozycje must
				// be sorted by client. Setting x = j makes the outer loop skip the merged rows.
				// The positivity check below is made on the summed group; later rows are added as
				// they are. For example, rows of 300-50 and 200-0 give wynik 450.
				for (int j = x + 1; j < pozycje.size() && ListaAction.porownaj(numerKlientaDec,numerPodmiotu,(Map)pozycje.get(j)); j++) {
					Map map2 = (Map) pozycje.get(j);
					wartosc += (Double) map2.get("kwotaSumaDouble");
					naleznosc += (Double) map2.get("naleznosc");
					wynik = wynik + (Double)map2.get("kwotaSumaDouble") - (Double)map2.get("naleznosc");
					x = j;
					ilosc++;
                }
				// zabezpieczenie przez wartosciami ujemnymi
				if (!(wynik > 0))
				{
					System.out.println("Zasilek ma niedodatnia wartosc = " + poz.get("osobaDec.id_osoby") + ". " + 
							poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));

					odrzucono++; 
					continue;	
				}
			
				kontoKli = "";
				nrBankuKli = "";
				bankKli = "";
				daneKli = "";
				tytulKli = "";
				tytulKli += "POMOC SPOLECZNA??? ZA M-C ";
				tytulKli += miesiac.trim();
				tytulKli += " " + rok;
				tytulKli += " R";
				{
					// Account priority is the individual account first, then the decision holder's
					// account, then the os account. If none of them is non-empty, the row is
					// logged and skipped.
					if (poz.get("konto_indywidualne") != null && ((String)poz.get("konto_indywidualne")).length() > 0)
					{
						kontoKli = clearV((String)poz.get("konto_indywidualne"));
					}
					else if (poz.get("osobaDec.nr_konta") != null && ((String)poz.get("osobaDec.nr_konta")).length() > 0)
					{
						kontoKli = clearV((String)poz.get("osobaDec.nr_konta"));
					} 
					else if (poz.get("os.nr_konta") != null && ((String)poz.get("os.nr_konta")).length() > 0)
					{
						kontoKli = clearV((String)poz.get("os.nr_konta"));
					}
					else {

						System.out.println("Nie dodano do przelewow klienta o id = " + 
							poz.get("osobaDec.id_osoby") + ". " + 
							poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));

						odrzucono++;
						continue;	
					}
					if (kontoKli.length() >= 10)
					{
						nrBankuKli = kontoKli.substring(2,10);
					}
					else
					{
						nrBankuKli = kontoKli;
					}
					try
					{
						if (poz.get("osobaDec.bank") != null)
						{
							// If the bank code has no entry in banki, toString on null throws. The
							// exception is swallowed and bankKli stays empty.
							bankKli = banki.get(poz.get("osobaDec.bank").toString()).toString();
							// Names longer than 35 characters are cut to 34 here, but to 33 for
							// the sender.
							if (bankKli.length() > 35)
							{
								bankKli =  bankKli.substring(0, 34);
							}
						}
					}
					catch (Exception e)
					{}
					if (poz.get("osobaDec.imie") != null)
						daneKli = ((String) poz.get("osobaDec.imie")).trim();
					if (poz.get("osobaDec.nazwisko") != null)
						daneKli += " " + ((String) poz.get("osobaDec.nazwisko")).trim();
					rachunekKli = daneKli + "???";
					// Address parts that are null or blank are left out. Only the separator after
					// each line is always added.
					if (poz.get("osobaDec.ulica") != null && ((String)poz.get("osobaDec.ulica")).trim().length() > 0)
						rachunekKli += " " + ((String) poz.get("osobaDec.ulica")).trim();
					if (poz.get("osobaDec.dom") != null && ((String)poz.get("osobaDec.dom")).trim().length() > 0)
						rachunekKli += " " + ((String) poz.get("osobaDec.dom")).trim();
					if (poz.get("osobaDec.nr_lokalu") != null && ((String)poz.get("osobaDec.nr_lokalu")).trim().length() > 0)
						rachunekKli += " / " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
						rachunekKli += "???";
					if (poz.get("osobaDec.kod_pocztowy") != null && ((String)poz.get("osobaDec.kod_pocztowy")).trim().length() > 0)
						rachunekKli += " " + ((String)poz.get("osobaDec.kod_pocztowy")).trim();
					if (poz.get("osobaDec.miejscowosc") != null && ((String)poz.get("osobaDec.miejscowosc")).trim().length() > 0)
						rachunekKli += " " + ((String)poz.get("osobaDec.miejscowosc")).trim();
					rachunekKli += "???";
				}
				kliencik = "";
				// Same record layout as in prepareVideoTel5Podmioty. Here the amount is the merged
				// wynik and the title is built from the month and year.
				line = znak + bankKli + znak + sep +
					znak + rachunekKli + znak + sep +
					znak + kontoKli + znak + sep + klucz + sep + 
					NumberUtils.getProperPolishDouble(wynik).replace(',','.') + sep +	
					znak + bankOps + znak + sep +
					znak + domNazwaOps + znak + sep +  
				    znak + kontoOps + znak + sep +
				    znak + tytulKli + znak + sep +
				    znak + kodWaluty + znak + sep +
				    znak + daneKli + znak + sep +
				    znak + rachunekKli + znak + sep + 
				    znak + "N" + znak + sep +
				    znak + kliencik + znak + sep + 
				    znak + "N" + znak + sep + 
				    znak + puste + znak + sep + 
				    znak + "1" + znak + sep +
				    znak + "01001???4011" + znak;
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());


					iloscRek++; 
			
			}
			bw.close();
		}
		catch (IOException e)
		{
			
			System.out.println(e.getMessage());
		}
		
	}

    /**
     * Writes one line per recipient (after merging adjacent positions) into bw. Skipped positions
     * are counted in odrzucono.
     */
    private void prepareVideoTel_T(Vector pozycje, DaneUzytkownika daneOps, int rok, String miesiac,
            String kodowanie, HashMap banki, boolean czyDaneOdbiorcy, boolean czyRodzajTytul, String tytulPrzelewu1,
            String tytulPrzelewu2, boolean czySwiadczenieWTytule) {

        String mies = null;
        String sep = " ";
        String znak = "\"";
        new ArrayList<>();

        mies = miesiac;
        try {
            String bankOps = "";
            String kontoOps = "";
            String nrBankuOps = "";

            String kontoKli = "";
            String nrBankuKli = "";
            String bankKli = "";

            String tytul = "";
            String kodWaluty = "PLN";

            String daneKli = "";
            String puste = "";
            String nazwaOps = "";
            String domNazwaOps = "";

            String rachunekKli = "";
            String kliencik = "";

            int klucz = 1;
            int i = 0;

            if (daneOps.getPieczatka1() != null && daneOps.getPieczatka1().trim().length() > 0) {
                domNazwaOps = daneOps.getPieczatka1().trim();
            }
            domNazwaOps += "???";

            if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getUlica().trim();
            }

            if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getNrDomu().trim();
            }
            if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getNrLokalu().trim();
            }

            domNazwaOps += "???";

            if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getKodPocztowy().trim();
            }
            if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getMiejscowosc().trim();
            }

            domNazwaOps += "???";

            if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
                String tmp = clear(daneOps.getNrKonta().trim());
                kontoOps = tmp;
            }

            if (daneOps.getKodBanku() != null && daneOps.getKodBanku().trim().length() > 0 && (banki.get(daneOps.getKodBanku()) != null)) {
                bankOps = ((String) banki.get(daneOps.getKodBanku())).trim();
                // Operator bank names over 35 characters are cut to 33.
                if (bankOps.length() > 35)
                    bankOps = bankOps.substring(0, 33);
            }

            String line = "";
            int odrzucono = 0;

            String ktoraOsoba = "osobaDec";

            // ktoraOsoba is the key prefix for every recipient field below. The "os" prefix is
            // used when czyDaneOdbiorcy is set, otherwise "osobaDec".
            if (czyDaneOdbiorcy) {
                ktoraOsoba = "os";
            }

            pozycje.iterator();
            System.out.println(" pozycje.size() " + pozycje.size());
            for (int x = 0; x < pozycje.size(); x++) {
                HashMap rekord = (HashMap) pozycje.get(x);
                
                double wartosc = (Double) rekord.get("kwotaSumaDouble");
                double naleznosc = (Double) rekord.get("naleznosc");
                double wynik = (Double) rekord.get("kwotaSumaDouble") - (
                        Double) rekord.get("naleznosc");

                int ilosc = 0;
                String numerKlientaDec = (String) rekord.get(ktoraOsoba + "Id");
                String numerKlientaHar = (String) rekord.get("osobaHarId");
                String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                String numerPodmiotu = (String) rekord.get("podmiot.id");

                // following positions of the same recipient are summed into one transfer
                for (int j = x + 1; j < pozycje.size(); j++) {
                    if (!ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) pozycje.get(j))) {
                        break;
                    }
                    Map map2 = (Map) pozycje.get(j);
                    wartosc += (Double) map2.get("kwotaSumaDouble");
                    naleznosc += (Double) map2.get("naleznosc");
                    wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                    x = j;
                    ilosc++;
                }
                // A group is rejected when its summed kwotaSumaDouble minus naleznosc is zero or
                // negative.
                if ((wynik > 0 ? false : true)) {
                    System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " +
                            rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                    odrzucono++;
                    continue;
                }
            
            kontoKli = "";
        nrBankuKli = "";
        bankKli = "";

        daneKli = "";

        // This value is always overwritten by tempTitle below.
        tytul = "POMOC SPOLECZNA??? ZA M-C " + miesiac.trim() + " " + rok + " R";
        String tempTitle = "";
        // tytulPrzelewu1 replaces the default text. The month and year are added only when neither
        // custom title part is given.
        if ((tytulPrzelewu1 != null) && (tytulPrzelewu1.length() > 0)) {
            tempTitle = tytulPrzelewu1;
        } else {
            tempTitle = "POMOC SPOLECZNA??? ";
        }

        if ((tytulPrzelewu2 != null) && (tytulPrzelewu2.length() > 0)) {
            tempTitle += "??? " + tytulPrzelewu2;
        } else if ((tytulPrzelewu1 != null) && (tytulPrzelewu1.length() > 0)) {
            tempTitle += " ";
        } else {
            tempTitle += "ZA M-C " + miesiac.trim() + " " + rok + " R";
        }
        tytul = tempTitle;

        // Account priority is the individual account, then the chosen person's account, then the
        // os.nr_konta account. With none of them the record is counted as rejected and no line is
        // written.
        if (rekord.get("konto_indywidualne") != null && ((String) rekord.get("konto_indywidualne")).length() > 0){
            kontoKli = clearV((String) rekord.get("konto_indywidualne"));
        } else if (rekord.get(ktoraOsoba + ".nr_konta") != null && ((String) rekord.get(ktoraOsoba + ".nr_konta")).length() > 0) {
            kontoKli = clearV((String) rekord.get(ktoraOsoba + ".nr_konta"));
        } else if (rekord.get("os.nr_konta") != null && ((String) rekord.get("os.nr_konta")).length() > 0) {
            kontoKli = clearV((String) rekord.get("os.nr_konta"));
        } else {
            System.out.println("Nie dodano do przelewow klienta o id = " + rekord.get(ktoraOsoba + ".id_osoby") + ". " +
                    rekord.get(ktoraOsoba + ".imie") + " " + rekord.get(ktoraOsoba + ".nazwisko"));
             odrzucono++;
            continue;
        }
        // The bank number is taken from characters 2..9 of the cleaned account. Example:
        // "12345678901234..." gives "34567890". Shorter accounts are used whole.
        if (kontoKli.length() >= 10) {
            nrBankuKli = kontoKli.substring(2, 10);
        } else {
            nrBankuKli = kontoKli;
        }

        // Any failure while looking up the recipient bank is swallowed, so bankKli stays empty as
        // reset above.
        try {

            if (rekord.get(ktoraOsoba + (".bank")) != null) {
                bankKli = banki.get(rekord.get(ktoraOsoba + (".bank")).toString()).toString();
                if (bankKli.length() > 35)
                    bankKli = bankKli.substring(0, 34);
            }

        } catch (Exception e) {
        }

        if (rekord.get(ktoraOsoba + ".nazwisko") != null) {
            daneKli = ((String) rekord.get(ktoraOsoba + ".nazwisko")).trim();
        }
        if (rekord.get(ktoraOsoba + ".imie") != null) {
            daneKli += " " + ((String) rekord.get(ktoraOsoba + ".imie")).trim();
        }
        rachunekKli = daneKli + "???";

        if (rekord.get(ktoraOsoba + ".ulica") != null && ((String) rekord.get(ktoraOsoba + ".ulica")).trim().length() > 0) {
            rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".ulica")).trim();
        }

        // House and flat numbers fall back to the os.* keys when the chosen person has none.
        if (rekord.get(ktoraOsoba + ".dom") != null && ((String) rekord.get(ktoraOsoba + ".dom")).trim().length() > 0) {
            rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".dom")).trim();
        } else if (rekord.get("os.nr_domu") != null && ((String) rekord.get("os.nr_domu")).length() > 0) {
            rachunekKli += " " + ((String) rekord.get("os.nr_domu")).trim();
        }

        if (rekord.get(ktoraOsoba + ".lokal") != null && ((String) rekord.get(ktoraOsoba + ".lokal")).trim().length() > 0) {
            rachunekKli += "/" + ((String) rekord.get(ktoraOsoba + ".lokal")).trim();
        } else if (rekord.get("os.nr_lokalu") != null && ((String) rekord.get("os.nr_lokalu")).length() > 0) {
            rachunekKli += "/" + ((String) rekord.get("os.nr_lokalu")).trim();
        }

        rachunekKli += "???";

        if (rekord.get(ktoraOsoba + ".kod_pocztowy") != null && ((String) rekord.get(ktoraOsoba + ".kod_pocztowy")).trim().length() > 0) {
            rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".kod_pocztowy")).trim();
        }
        if (rekord.get(ktoraOsoba + ".miejscowosc") != null && ((String) rekord.get(ktoraOsoba + ".miejscowosc")).trim().length() > 0) {
            rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".miejscowosc")).trim();
        }

        rachunekKli += "???";

        kliencik = "";

        if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
            String tmp = clear(daneOps.getNrKonta().trim());

            // kontoOps is rebuilt for every record as the first 2 characters followed by
            // space-separated groups of 4. Any tail shorter than 4 characters is dropped. Example:
            // 26 digits give "12 3456 7890 1234 5678 9012 3456".
            kontoOps = tmp.substring(0, 2);
            tmp = tmp.substring(2, tmp.length());

            while (tmp.length() > 3) {
                kontoOps += " " + tmp.substring(0, 4);
                tmp = tmp.substring(4, tmp.length());
            }


        }

        // swiadczenie.kod must be present. A null there throws outside the IOException handler.
        ZasilekBean zb = ZasilkiUtils.getZasilekByKod(rekord.get("swiadczenie.kod").toString());
        String tytulSwiadczenie = "";
        if (czySwiadczenieWTytule) {
            tytulSwiadczenie = zb.getOpisDoBox();
        }
        String tytulSwiadczenie2 = "";

        // Descriptions longer than 35 characters become characters 0..33, then the literal, then
        // characters from index 35 on. Index 34 is not copied. The result is then cut to 69
        // characters if it exceeds 72.
        if (tytulSwiadczenie.length() > 35) {
            String part1 = tytulSwiadczenie.substring(0, 34);
            part1 += "???";
            String part2 = tytulSwiadczenie.substring(35, tytulSwiadczenie.length());
            tytulSwiadczenie2 = part1 + part2;
        }

        if (tytulSwiadczenie2.length() > 72) {
            tytulSwiadczenie2 = tytulSwiadczenie2.substring(0, 69);
        }
        if (!(tytulSwiadczenie2.isEmpty())) {
            tytulSwiadczenie = tytulSwiadczenie2;
        }

        // Fields are double-quoted and separated by single spaces. klucz is always 1, and the
        // amount uses a dot as the decimal separator.
        line = znak + bankKli + znak + sep + znak + rachunekKli + znak + sep + znak
                + kontoKli + znak + sep
                + klucz + sep
                + NumberUtils.getProperPolishDouble(wynik).replace(',', '.') + sep
                + znak + bankOps + znak + sep + znak + domNazwaOps + znak + sep + znak + kontoOps + znak + sep + znak
                + tytul
                + "???" + sep + tytulSwiadczenie + znak + sep + znak + kodWaluty + znak + sep
                + znak + daneKli + znak + sep
                + znak + rachunekKli + znak + sep
                + znak + "N" + znak + sep
                + znak + kliencik + znak;

        // getBytes() uses the platform default charset.
        bw.write(line.getBytes());
        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
        iloscRek++;
            }
            // The stream is closed once, after all records. iloscRek counts only lines actually
            // written and is not reset here.
            bw.close();
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
        }

    }

    /**
     * Metoda przygotowujaca paczke przelewow w formacie BZ WBK.
     * Pozycje z niedodatnia kwota lub bez numeru konta sa pomijane.
     */
private void prepareBzWbk(Vector pozycje, DaneUzytkownika daneOps,
                                int rok, String miesiac, String kodowanie, HashMap banki,
                                boolean czyRodzajTytul,String tytulPrzelewu1,String tytulPrzelewu2)
                                {
        
        String sep =","; // separator pol
        String znak="|"; // ograniczenie zawartosci  Pola
        List naglowekPliku = new ArrayList();

        String mies= null;
        mies = miesiac; // pobieramy miesiac

        try {

            //deklaracja i inicjalizacja zminnych

            String bankOps = "";
            String kontoOps = "";
            String nrBankuOps = "";

            String kontoKli = "";
            String nrBankuKli = "";
            String bankKli = "";


            String tytul = "";

            String kodWaluty ="PLN";
            String daneKli = "";

            String puste="";
            String nazwaOps = ""; // nazwa nadawcy przelewu
            String domNazwaOps = "";
            String rachunekKli = "";
            String kliencik = "";
            int klucz = 1;
            int i = 0;

            int nrPaczki = 1;   // numer paczki
            int id = 1;

            int nrPoz = 0;  // numer wiersz/transakcja
            String bankPosred = ""; // pole informacyjne

            int atrybuty = 1;
            int kodOperacji = 1;
            String idPlatnosci = "";


            if (daneOps.getPieczatka1() != null && daneOps.getPieczatka1().trim().length() > 0) {
                domNazwaOps = daneOps.getPieczatka1().trim();
            }
            // The text "???" is inserted between the name, street and city parts. domNazwaOps is
            // not used in the written line.
            domNazwaOps += "???";
            if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getUlica().trim();
            }
            if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getNrDomu().trim();
            }
            if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getNrLokalu().trim();
            }
            domNazwaOps += "???";
            if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
                domNazwaOps +=  " " + daneOps.getKodPocztowy().trim();
            }
            if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
                domNazwaOps +=  " " + daneOps.getMiejscowosc().trim();
            }
            domNazwaOps += "???";




            if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
                String tmp = clear(daneOps.getNrKonta().trim());
                kontoOps = tmp;
            }
            if ( daneOps.getKodBanku() != null
                    && daneOps.getKodBanku().trim().length() > 0
                    && banki.get(daneOps.getKodBanku()) != null
               ) {
                bankOps = ((String) banki.get(daneOps.getKodBanku())).trim();
                // Bank names longer than 35 characters are cut to 33 characters here and to 34 for
                // the recipient below. Names of exactly 35 characters or less are kept whole.
                if (bankOps.length() > 35) {
                    bankOps = bankOps.substring(0, 33);
                }
            }

            
            String line = "";
            Iterator iterowanko = pozycje.iterator();

                System.out.println("Eksport BzWBK");
                System.out.println(" pozycje.size() " + pozycje.size());

               int odrzucono = 0;

                // kontoOps starts as "" and is never null here. When the account number is
                // missing, both nrBankuOps and kontoOps end up as "PL" plus an empty string, that
                // is "" and "PL" respectively.
                if (kontoOps != null) {
                    kontoOps = clear(kontoOps.trim());
                    // For a Polish account number without a country prefix, characters 2 to 9 are
                    // the bank routing number. For example, in a 26-digit number "12" + "34567890"
                    // + ..., the routing number is "34567890". This is taken before "PL" is added,
                    // so the offsets refer to the bare number.
                    if (kontoOps.length() >= 10) {
                        nrBankuOps = kontoOps.substring(2, 10);
                    } else {
                        nrBankuOps = kontoOps;
                    }
                    kontoOps = "PL" + kontoOps;
                }

                for (int x = 0; x < pozycje.size(); x++) {
                    HashMap poz = (HashMap) pozycje.get(x);
                    HashMap rekord = poz;
                    double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
                    double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
                    double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue()
                            - ((Double) rekord.get("naleznosc")).doubleValue();
                    int ilosc = 0;
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerKlientaHar = (String) rekord.get("osobaHarId");
                    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");

                    // kolejne pozycje tego samego klienta sumowane sa w jeden przelew
                    for (int j = x + 1; j < pozycje.size(); j++) {
                        if (!ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) pozycje.get(j))) {
                            break;
                        }
                        Map map2 = (Map) pozycje.get(j);
                        wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                        naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
                        wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()
                                - ((Double) map2.get("naleznosc")).doubleValue();
                        x = j;
                        ilosc++;
                    }
                    // The net amount is the summed kwotaSumaDouble minus naleznosc of the group. A
                    // value of 0 is skipped along with negatives. Both keys must hold a Double,
                    // because a null unboxes to a NullPointerException, which the catch below does
                    // not handle.
                    if (!(wynik > 0)) {
                        System.out.println("Zasilek ma niedodatnia wartosc = "
                            + poz.get("osobaDec.id_osoby") + ". "
                            + poz.get("osobaDec.imie")
                            + " " + poz.get("osobaDec.nazwisko"));
                        odrzucono++;
                        continue;
                    }

                    kontoKli = "";
                    nrBankuKli = "";
                    bankKli = "";
                    daneKli = "";


                    // miesiac must not be null, because trim would throw. Text from both optional
                    // title parts is appended after the month and year, each part followed by a
                    // space.
                    tytul = "POMOC SPOLECZNA ZA M-C " + miesiac.trim() + " " + rok + " R";
                    String tempTitle = "";
                    if (tytulPrzelewu1 != null && tytulPrzelewu1.length() > 0) {
                        tempTitle += tytulPrzelewu1 + ' ';
                    }
                    if (tytulPrzelewu2 != null && tytulPrzelewu2.length() > 0) {
                        tempTitle += tytulPrzelewu2 + ' ';
                    } else if (tytulPrzelewu1 != null && tytulPrzelewu1.length() > 0) {
                        tempTitle += "";
                    }
                    tytul += " " + tempTitle;

                    if ((poz.get("konto_indywidualne") != null)
                            && (((String) poz.get("konto_indywidualne")).length() > 0)) {
                        kontoKli = clearV((String) poz.get("konto_indywidualne"));
                    } else if ((poz.get("osobaDec.nr_konta") != null)
                            && (((String) poz.get("osobaDec.nr_konta")).length() > 0)) {
                        kontoKli = clearV((String) poz.get("osobaDec.nr_konta"));
                    } else if ((poz.get("os.nr_konta") != null)
                            && (((String) poz.get("os.nr_konta")).length() > 0)) {
                        kontoKli = clearV((String) poz.get("os.nr_konta"));
                    } else {
                        System.out.println("Nie dodano do przelewow klienta o id = "
                                + poz.get("osobaDec.id_osoby") + ". "
                                + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
                        odrzucono++;
                        continue;
                    }

                    // clearV's result is tested against null here. Its behaviour is not visible in
                    // this file.
                    if (kontoKli != null) {
                        if (kontoKli.length() >= 10) {
                            nrBankuKli = kontoKli.substring(2, 10);
                        } else {
                            nrBankuKli = kontoKli;
                        }
                        kontoKli = "PL" + kontoKli;

                    }
                    // If the bank code has no entry in banki, the call to toString on null throws,
                    // and bankKli stays "". The record is still written, with an empty bank name.
                    try {
                        if (poz.get("osobaDec.bank") != null) {
                            bankKli = banki.get(poz.get("osobaDec.bank").toString()).toString();
                            if (bankKli.length() > 35) {
                                bankKli = bankKli.substring(0, 34);
                            }
                        }
                    } catch (Exception e) {
                    }

                    if (poz.get("osobaDec.imie") != null) {
                        daneKli = ((String) poz.get("osobaDec.imie")).trim();
                    }

                    if (poz.get("osobaDec.nazwisko") != null) {
                        daneKli += " " + ((String) poz.get("osobaDec.nazwisko")).trim();
                    }

                    rachunekKli = daneKli;
                    if ((poz.get("osobaDec.ulica") != null)
                            && (((String) poz.get("osobaDec.ulica")).trim().length() > 0)) {
                        rachunekKli += " " + ((String) poz.get("osobaDec.ulica")).trim();
                    }
                    if ((poz.get("osobaDec.dom") != null)
                            && (((String) poz.get("osobaDec.dom")).trim().length() > 0)) {
                        rachunekKli += " " + ((String) poz.get("osobaDec.dom")).trim();
                    }
                    if ((poz.get("osobaDec.nr_lokalu") != null)
                            && (((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0)) {
                        rachunekKli += " / " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
                    }

                    // These two appends add nothing. rachunekKli is built but not written to the
                    // file.
                    rachunekKli += "";
                    if ((poz.get("osobaDec.kod_pocztowy") != null)
                            && (((String) poz.get("osobaDec.kod_pocztowy")).trim().length() > 0)) {
                        rachunekKli += " " + ((String) poz.get("osobaDec.kod_pocztowy")).trim();
                    }
                    if ((poz.get("osobaDec.miejscowosc") != null)
                            && (((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0)) {
                        rachunekKli += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
                    }
                    rachunekKli += "";

                    kliencik = "";

                    // Position numbers start at 1 and rise only for records actually written, so
                    // skipped positions leave no gaps.
                    nrPoz = id++;
                    // Math.round rounds half up to a whole number, so 150.5 becomes 151.
                    // Multiplying by 10 and dividing by 10 leaves the value unchanged before the
                    // cast to int.
                    double kwota = Math.round(wynik);
                    int kw = (int) ((kwota * 10) / 10);
                    System.out.println("kwota: " + kw);
                    // This array must list the same values in the same order as the line below,
                    // because the checksum is computed from it. It holds the amount as the rounded
                    // integer kw, while the line writes wynik rounded to two decimals. For wynik
                    // 150.5 the checksum sees "151" but the line writes "150.50". The two sets of
                    // fields differ in this way.
                    String[] sk = {
                        Integer.toString(nrPaczki), // numer paczki
                        Integer.toString(nrPoz), // numer pozycji
                        nrBankuOps, // nr rozl. banku nadawcy
                        kontoOps, // rachunek nadawcy
                        nrBankuKli, // nr rozl. banku odbiorcy
                        kontoKli, // rachunek odbiorcy
                        bankKli, // nazwa banku odbiorcy
                        tytul, // tytul
                        Integer.toString(kw), // kwota
                        kodWaluty, // waluta
                        daneKli, // odbiorca
                        bankPosred, // bank posredniczacy
                        idPlatnosci, // identyfikator platnosci
                        Integer.toString(atrybuty), // atrybuty
                        Integer.toString(kodOperacji), // kod operacji
                        DateUtils.getActualDate().replaceAll("-", ""), // data operacji
                        puste // wolne pole
                    };
                    long sumaK = getSumaK(sk);
                    line = nrPaczki + sep // numer paczki
                            + nrPoz + sep // numer pozycji
                            + znak + nrBankuOps + znak + sep // nr rozl. banku nadawcy
                            + znak + kontoOps + znak + sep // rachunek nadawcy
                            + znak + nrBankuKli + znak + sep // nr rozl. banku odbiorcy
                            + znak + kontoKli + znak + sep // rachunek odbiorcy
                            + znak + bankKli + znak + sep // nazwa banku odbiorcy
                            + znak + tytul + znak + sep // tytul
                            + BigDecimal.valueOf(wynik).setScale(2, RoundingMode.HALF_UP).toPlainString() + sep // kwota
                            + znak + kodWaluty + znak + sep // waluta
                            + znak + daneKli + znak + sep // odbiorca
                            + znak + bankPosred + znak + sep // bank posredniczacy
                            + znak + idPlatnosci + znak + sep // identyfikator platnosci
                            + znak + atrybuty + znak + sep // atrybuty
                            + kodOperacji + sep // kod operacji
                            + znak + DateUtils.getActualDate().replaceAll("-", "") + znak + sep // data operacji
                            + znak + puste + znak + sep // wolne pole
                            + sumaK; // suma kontrolna



                    // getBytes uses the platform default charset, and the kodowanie parameter is
                    // not applied. Polish letters are therefore encoded differently on different
                    // servers.
                    bw.write(line.getBytes());
                    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                    iloscRek++;


                }
                // zamykamy


                bw.close();
            } catch (IOException e) {
                // An IOException ends the whole export and is only printed, so records written so
                // far stay in bw.
                System.out.println(e.getMessage());
            }


        }

    /**
     * Suma kontrolna: kody znakow kazdego pola (bez ostatniego) sumowane z waga 2^(i+1),
     * wynik dzielony przez 9999999999 dopoki go przekracza.
     */
public long getSumaK(String[] line) {
        return BzWbk.sumaKBzWbk(line);
    }

/**
     * Zwraca kod znaku wg strony kodowej Windows-1250.
     *
     * @param c znak do zakodowania
     * @return kod znaku lub 0, gdy znaku nie ma w tabeli
     */
public int getKodPl(char c) {
        return BzWbk.getKodPl(c);
    }

/**
 * Maps a reporting code to a two-letter document symbol. A blank, non-numeric or null code falls
 * to 0 and returns "", because the exception from trim or parseInt is swallowed. Codes 5, 0 and
 * any value outside 1-7 also return "".
 */
public static String getDokKodPko(String kodSprawozdawczy) {
        int kodSpr = 0;
        try {
            kodSpr = (Integer.parseInt(kodSprawozdawczy.trim()));
        } catch (Exception e) {
        }

        switch (kodSpr) {
            case 0:
                return "";
            case 1:
                return "KS";
            case 2:
                return "DO";
            case 3:
                return "PP";
            case 4:
                return "TD";
            case 5:
                return "";
            case 6:
                return "PJ";
            case 7:
                return "LU";
            default:
                return "";
        }
    }

    /**
     * This writes a header, one line per entity recipient and a control record to bw. It returns
     * the target file path, which is built from the current date.
     */
    private String preparePko2Podmioty(
            Vector odbiorcy, DaneUzytkownika daneOps, int rok, String miesiac,
            String kodowanie, HashMap banki, String fileNamePath, String opisPodmiot,
            String opisPodmiot2, boolean czyRodzajTytul
    ) throws IOException {
        double sumaRek = 0.0; // suma ze wszystkich rekordow
        opisPodmiot.trim();
        opisPodmiot2.trim();
        // naglowek

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        DateFormat df = DateFormat.getDateInstance();
        // The date is concatenated without zero padding, so 5 March 2024 gives "202435", and
        // different dates can produce the same text.
        String sDataDzis = "" + c.get(Calendar.YEAR) + (c.get(Calendar.MONTH) + 1) + c.get(Calendar.DAY_OF_MONTH);
        String naglowek = "N;" + sDataDzis + ";";
        bw.write(naglowek.getBytes());
        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
        int odrzucono = 0;

        //poszczegolne rekordy przelewu
        for (int x = 0; x < odbiorcy.size(); x++) {
            Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x);
            String nrKontaOdb = "";

            nrKontaOdb = odbiorca.getNrKonta().trim();
            // iloscRek is an instance field and is never reset here, so it keeps counting across
            // calls on the same action instance; the control record reports this running total,
            // not the count for this file.
            iloscRek++;
            // The amount is converted to whole grosze by truncating the double, so 12.345 gives
            // 1234 and a binary value like 0.29*100 = 28.999... gives 28. The sum is accumulated
            // but never written to the file.
            sumaRek += (new Double(new Double(odbiorca.getKwota()).doubleValue() * 100)).intValue();

            String nazwaOdb = "";
            String ulicaOdb = "";
            String domOdb = "";
            String lokalOdb = "";
            String kodOdb = "";
            String miejscowoscOdb = "";
            nazwaOdb = odbiorca.getNazwa().trim();
            ulicaOdb = odbiorca.getUlica().trim();
            domOdb = odbiorca.getNrDomu().trim();
            lokalOdb = odbiorca.getNrLokalu().trim();
            kodOdb = odbiorca.getKodPocztowy().trim();
            miejscowoscOdb = odbiorca.getMiejscowosc().trim();

            String idUmowy = "UX29";
            String typDokumentu = "";
            String nrDokumentu = "";
            String nazwiskoPanienskie = "";
            String klientKodPocztowy = kodOdb;
            // When both street and house number are empty, only "UL." remains after trimming, so
            // the field is written empty instead of a bare prefix.
            String prefiks_UlicaKlient_NrDomu = "UL. " + ulicaOdb + " " + domOdb;
            if (prefiks_UlicaKlient_NrDomu.trim().equals("UL.")) prefiks_UlicaKlient_NrDomu = "";

            String klientMiejscowosc = miejscowoscOdb;
            String klientDataUr = "";
            String miejsceUrodzenia = "";
            String imieMatki = "";
            String imieOjca = "";
            String nazwiskoPanienskieMatki = "";
            String klientWyksztalcenie = "";

            // adres korespondencyjny przyjety jako rowny adresowi glownemu
            String korespNazwisko = "";
            String korespImie = "";
            String korespUlica = prefiks_UlicaKlient_NrDomu;
            String korespMiejscowosc = miejscowoscOdb;
            String korespNrLokalu = lokalOdb;
            String korespKodPoczt = klientKodPocztowy;

            String dataZamknieciaRachunku = "";
            String idRachunku = "";
            String idKarty = "";

            // The surname and first name fields are left empty for entity records.
            // nazwiskoPanienskie is joined without a separator before the street, so both share
            // one field.
            String line = idUmowy + ";" +
                    ";" + ";" + ";" +
                    getDokKodPko(typDokumentu) + ";" + nrDokumentu + ";" + nazwiskoPanienskie +
                    prefiks_UlicaKlient_NrDomu + ";" + lokalOdb + ";" +
                    klientKodPocztowy + ";" + klientMiejscowosc + ";" +
                    klientDataUr + ";" + miejsceUrodzenia + ";" + imieOjca + ";" +
                    imieMatki + ";" + nazwiskoPanienskieMatki + ";" + klientWyksztalcenie + ";" +
                    korespNazwisko + ";" + korespImie + ";" + korespUlica + ";" +
                    korespNrLokalu + ";" + korespKodPoczt + ";" + korespMiejscowosc + ";" +
                    dataZamknieciaRachunku + ";" + idRachunku + ";" + idKarty +
                    ConstantStandard.KONIEC_LINII_WINDOWS;
            bw.write(line.getBytes());
        }
        // rekord kontrolny z iloscia rekordow
        NumberFormat nf = NumberFormat.getInstance();
        // The control record is written without a trailing line end, unlike the header and the
        // data lines.
        String rekordKontrolny = "K;" + iloscRek;
        bw.write(rekordKontrolny.getBytes());
        PomostPaths pp = PomostPaths.getInstance();
        // The incoming fileNamePath argument is ignored and replaced by the transfer directory
        // plus a subdirectory named after the current date.
        fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator;

        String numerRozliczeniowyOddzialu = "";
        // The branch number is always empty here, so this part is empty and the name starts with
        // "SOC.".
        String cyfry4Ostatnie = numerRozliczeniowyOddzialu.length() >= 4 ? numerRozliczeniowyOddzialu.substring(numerRozliczeniowyOddzialu.length() - 4, numerRozliczeniowyOddzialu.length()) : numerRozliczeniowyOddzialu;
        // The month is written in hex so it fits one character: October gives "a" and December
        // gives "c".
        String miesiacHexNazwaPliku = Integer.toHexString(c.get(Calendar.MONTH) + 1);
        String dzienNazwaPliku = "" + c.get(Calendar.DAY_OF_MONTH);
        StringBuffer sbdzien = new StringBuffer(dzienNazwaPliku);
        // The day is padded to two digits, so the 7th of October gives the suffix ".a07".
        dzienNazwaPliku = dzienNazwaPliku.length() > 1 ? dzienNazwaPliku : sbdzien.insert(0, "0").toString();
        String nazwaPlikuCzescCharakterystyczna = "SOC" + cyfry4Ostatnie + "." + miesiacHexNazwaPliku + dzienNazwaPliku;
        fileNamePath += nazwaPlikuCzescCharakterystyczna;
        return fileNamePath;
    }

    /**
     * This is the same file layout as preparePko2Podmioty, but it is built from raw list rows for
     * individual clients. Rows without an account or with a non-positive amount are skipped.
     */
    private String preparePko2(
            Vector pozycje, DaneUzytkownika daneOps, int rok, String miesiac,
            String kodowanie, HashMap banki, String fileNamePath,
            boolean czyRodzajTytul) throws IOException {
        double sumaRek = 0.0; // suma ze wszystkich rekordow

        // naglowek
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        DateFormat df = DateFormat.getDateInstance();
        String sDataDzis = "" + c.get(Calendar.YEAR) + (c.get(Calendar.MONTH) + 1) + c.get(Calendar.DAY_OF_MONTH);
        String naglowek = "N;" + sDataDzis + ";";
        bw.write(naglowek.getBytes());
        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
        int odrzucono = 0;
        Vector wektor = pozycje;
        //poszczegolne rekordy przelewu

        for (int x = 0; x < wektor.size(); x++) {
            HashMap rekord = (HashMap) wektor.get(x);
            //dane do przelewu

            String nrKontaKlienta = "";

            // The account is taken from the first non-empty source in this order: individual
            // account, then the decision holder's account, then the person's account.
            if (rekord.get("konto_indywidualne") != null && ((String) rekord.get("konto_indywidualne")).length() > 0) {

                nrKontaKlienta = (String) rekord.get("konto_indywidualne");

            } else if (rekord.get("osobaDec.nr_konta") != null && ((String) rekord.get("osobaDec.nr_konta")).length() > 0) {

                nrKontaKlienta = (String) rekord.get("osobaDec.nr_konta");
            } else if (rekord.get("os.nr_konta") != null && ((String) rekord.get("os.nr_konta")).length() > 0) {
                nrKontaKlienta = (String) rekord.get("os.nr_konta");
            } else {
                System.out.println("Nie dodano do przelewow klienta o id = " + rekord.get("osobaDec.id_osoby") + ". " + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                odrzucono++;
                continue;
            }

            // Only the first row of a group is checked. Later rows merged below are added even if
            // their own balance is zero or negative.
            if (!(((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue() > 0)) {
                System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                odrzucono++;
                continue;
            }

            double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
            double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
            int ilosc = 0;
            String numerKlientaDec = (String) rekord.get("osobaDecId");
            String numerKlientaHar = (String) rekord.get("osobaHarId");
            String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
            String numerPodmiotu = (String) rekord.get("podmiot.id");
            // kolejne pozycje tego samego klienta i podmiotu sa sumowane w jeden przelew
            for (int j = x + 1; j < wektor.size() && (ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) wektor.get(j))); j++) {
                Map map2 = (Map) wektor.get(j);
                wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
                wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();
                x = j;
                ilosc++;
            }

            iloscRek++;
            // The merged net amount is truncated to grosze in the same way as in
            // preparePko2Podmioty.
            sumaRek += (new Double(wynik * 100)).intValue();

            String imie = "";
            if (rekord.get("osobaDec.imie") != null) imie = ((String) rekord.get("osobaDec.imie")).trim();
            String nazwisko = "";
            if (rekord.get("osobaDec.nazwisko") != null) nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
            String ulica = "";
            if (rekord.get("osobaDec.ulica") != null) ulica = ((String) rekord.get("osobaDec.ulica")).trim();
            String dom = "";
            if (rekord.get("osobaDec.dom") != null) dom = ((String) rekord.get("osobaDec.dom")).trim();
            String lokal = "";
            if (rekord.get("osobaDec.nr_lokalu") != null) lokal = ((String) rekord.get("osobaDec.nr_lokalu")).trim();
            String kod = "";
            if (rekord.get("osobaDec.kod") != null) kod = ((String) rekord.get("osobaDec.kod")).trim();
            String miejscowosc = "";
            if (rekord.get("osobaDec.miejscowosc") != null)
                miejscowosc = ((String) rekord.get("osobaDec.miejscowosc")).trim();
            String klientPesel = "";
            if (rekord.get("os.pesel") != null) klientPesel = (String) rekord.get("os.pesel");

            String idUmowy = "UX29";
            String typDokumentu = rekord.get("osobaDec.typ_dokumentu") != null ? (String) rekord.get("osobaDec.typ_dokumentu") : "";
            String nrDokumentu = rekord.get("osobaDec.numer_dokumentu") != null ? (String) rekord.get("osobaDec.numer_dokumentu") : "";
            String nazwiskoPanienskie = "";
            String klientKodPocztowy = rekord.get("osobaDec.kod_pocztowy") != null ? (String) rekord.get("osobaDec.kod_pocztowy") : "";
            String prefiks_UlicaKlient_NrDomu = "UL. " + ulica + " " + dom;
            if (prefiks_UlicaKlient_NrDomu.trim().equals("UL.")) prefiks_UlicaKlient_NrDomu = "";

            String klientMiejscowosc = miejscowosc;
            String klientDataUr = rekord.get("osobaDec.data_ur") != null ? (String) rekord.get("osobaDec.data_ur") : "";
            // Dashes are removed from the date, so "1980-05-17" becomes "19800517".
            klientDataUr = klientDataUr.replaceAll("-", "");

            String miejsceUrodzenia = "";
            String imieMatki = rekord.get("os.imie_matki") != null ? (String) rekord.get("os.imie_matki") : "";
            String imieOjca = rekord.get("os.imie_ojca") != null ? (String) rekord.get("os.imie_ojca") : "";
            String nazwiskoPanienskieMatki = "";
            String klientWyksztalcenie = "";

            //jezeli adres zamieszkania jest inny niz zamieldowania to dodac kilka zmiennncych, aktualnie zalozono rownosc
            //i wpisano to samo co dla konta glownego
            String korespNazwisko = nazwisko;
            String korespImie = imie;
            String korespUlica = prefiks_UlicaKlient_NrDomu;
            String korespMiejscowosc = miejscowosc;
            String korespNrLokalu = lokal;
            String korespKodPoczt = klientKodPocztowy;

            String dataZamknieciaRachunku = "";
            String idRachunku = "";
            String idKarty = "";

            String line = idUmowy + ";" + klientPesel + ";" + nazwisko + ";" + imie + ";" +
                    getDokKodPko(typDokumentu) + ";" + nrDokumentu + ";" + nazwiskoPanienskie +
                    prefiks_UlicaKlient_NrDomu + ";" + lokal + ";" +
                    klientKodPocztowy + ";" + klientMiejscowosc + ";" +
                    klientDataUr + ";" + miejsceUrodzenia + ";" + imieOjca + ";" +
                    imieMatki + ";" + nazwiskoPanienskieMatki + ";" + klientWyksztalcenie + ";" +
                    korespNazwisko + ";" + korespImie + ";" + korespUlica + ";" +
                    korespNrLokalu + ";" + korespKodPoczt + ";" + korespMiejscowosc + ";" +
                    dataZamknieciaRachunku + ";" + idRachunku + ";" + idKarty +
                    ConstantStandard.KONIEC_LINII_WINDOWS;
            bw.write(line.getBytes());

        }

        // rekord kontrolny z iloscia rekordow
        NumberFormat nf = NumberFormat.getInstance();
        String rekordKontrolny = "K;" + iloscRek;
        bw.write(rekordKontrolny.getBytes());
        PomostPaths pp = PomostPaths.getInstance();
        fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator;

        String numerRozliczeniowyOddzialu = "";
        String cyfry4Ostatnie = numerRozliczeniowyOddzialu.length() >= 4 ? numerRozliczeniowyOddzialu.substring(numerRozliczeniowyOddzialu.length() - 4, numerRozliczeniowyOddzialu.length()) : numerRozliczeniowyOddzialu;
        String miesiacHexNazwaPliku = Integer.toHexString(c.get(Calendar.MONTH) + 1);
        String dzienNazwaPliku = "" + c.get(Calendar.DAY_OF_MONTH);
        StringBuffer sbdzien = new StringBuffer(dzienNazwaPliku);
        dzienNazwaPliku = dzienNazwaPliku.length() > 1 ? dzienNazwaPliku : sbdzien.insert(0, "0").toString();
        String nazwaPlikuCzescCharakterystyczna = "SOC" + cyfry4Ostatnie + "." + miesiacHexNazwaPliku + dzienNazwaPliku;
        fileNamePath += nazwaPlikuCzescCharakterystyczna;
        return fileNamePath;
    }

    /**
     * Czysci string, usuwajac spacje, myslniki, przecinki i sredniki.
     *
     * @param str czysczony string
     * @return oczyszczony string, pusty dla null lub pustego wejscia
     */
    public String clear(String str) {
        // An input that is null or empty becomes "". Otherwise only spaces, dashes, commas and
        // semicolons are removed.
        if (str != null && str.length() > 0) {
            str = str.replaceAll(" ", "");
            str = str.replaceAll("-", "");
            str = str.replaceAll(",", "");
            str = str.replaceAll(";", "");
        } else str = "";
        return str;
    }

    /**
     * Naglowek do pliku pko.
     *
     * @return naglowek pliku
     */
    public static String getPKOBPNaglowek() {
        return ":;SOC;1.0;TT-POMOC;" +
                DateUtils.getActualDate().replaceAll("-", "") + ";" + DateUtils.getCzasStringHHMM(DateUtils.getAktualnaDataDate()) + ";TT-POMOC" + ";1.2";
    }

    /**
     * Stopka do pliku pko.
     *
     * @return stopka pliku z iloscia pozycji i kwota
     */
    public static String getPKOBPStopka(int iloscPol, long kwota) {

        // The amount is written exactly as passed, with no formatting, for example "suma:3:15000".
        return "suma:" + iloscPol + ":" + kwota;
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    @Override
    public void setDataSource(DataSource aDataSource) {
        dataSource = aDataSource;
    }

    public ListaWyplatService getListaWyplatService() {
        return listaWyplatService;
    }

    /**
     * This matches when the client id is equal and the benefit codes are either both null or
     * equal. The map must contain a non-null "osobaDecId", or a NullPointerException is thrown.
     */
    public static synchronized boolean porownajRK(String numerKlientaDec, String kodSwiadcz, Map map) {
        if (((String) map.get("osobaDecId")).equals(numerKlientaDec) &&
                (((map.get("kodSwiadczenia") == null) && (kodSwiadcz == null)) ||
                        (map.get("kodSwiadczenia") != null) && ((String) map.get("kodSwiadczenia")).equals(kodSwiadcz)))
            return true;
        else return false;
    }

    public void setListaWyplatService(ListaWyplatService listaWyplatService) {
        this.listaWyplatService = listaWyplatService;
    }

    public Vector getListaOdbiorcow(Connection con, String warunki) {

        Vector odbiorcy = new Vector();
        Connection c = con;

        Vector wektor = new Vector();
        // The sort order groups rows by entity first, which the merging loop below needs.
        wektor = ListaWyplatDAOJDBC.getPozycjeListy(c, warunki, "PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, OSOBAHARID, OSSW_ID_OSOBY");

        HashMap rekord = new HashMap();
        for (int x = 0; x < wektor.size(); x++) {

            rekord = (HashMap) wektor.get(x);
            //dane do przelewu
            String idPodmiotuObecne = (String) rekord.get("podmiot.id");
            String spRealizacji = (String) rekord.get("lista.sp_relizacji");
            double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
            BigDecimal wynik = BigDecimal.valueOf(((Double) rekord.get("kwotaSumaDouble")).doubleValue()).subtract(BigDecimal.valueOf(((Double) rekord.get("naleznosc")).doubleValue()));
            int ilosc = 0;
            // kolejne pozycje tego samego podmiotu sa sumowane w jeden przelew
            for (int j = x + 1; j < wektor.size() && ListaAction.porownajPodmioty(idPodmiotuObecne, (Map) wektor.get(j)); j++) {
                Map map2 = (Map) wektor.get(j);
                wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
                wynik = wynik.add(BigDecimal.valueOf(((Double) map2.get("kwotaSumaDouble")).doubleValue())).subtract(BigDecimal.valueOf(((Double) map2.get("naleznosc")).doubleValue()));
                x = j;
                ilosc++;
            }
            odbiorcy.add(new Odbiorca(null, null,
                    rekord.get("podmiot.nazwa"),
                    rekord.get("podmiot.miejscowosc"),
                    rekord.get("podmiot.kod"),
                    rekord.get("podmiot.poczta"),
                    rekord.get("podmiot.ulica"),
                    rekord.get("podmiot.nrdomu"),
                    rekord.get("podmiot.nrlokalu"),
                    rekord.get("podmiot.nr_konta"),
                    rekord.get("lista.opis_przelew"),
                    wynik.toPlainString()
            ));
        }

        return odbiorcy;
    }

    /**
     * Podobna do listy podmiotow, ale z tytulami: kazda pozycja daje osobnego odbiorce z danymi klienta,
     * a tytul sklada sie z nazwy listy i miesiaca.
     */
    public Vector getListaOdbiorcow2(Connection con, String warunki) {

        Vector odbiorcy = new Vector();
        Connection c = con;

        Vector wektor = new Vector();
        // Unlike getListaOdbiorcow, no rows are merged here, so each row gives exactly one
        // recipient.
        wektor = ListaWyplatDAOJDBC.getPozycjeListy(c, warunki, "PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");

        HashMap rekord = new HashMap();
        for (int x = 0; x < wektor.size(); x++) {

            rekord = (HashMap) wektor.get(x);
            //dane do przelewu
            String idPodmiotuObecne = (String) rekord.get("podmiot.id");
            String spRealizacji = (String) rekord.get("lista.sp_relizacji");
            double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
            double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
            int ilosc = 0;
            Odbiorca o = new Odbiorca(null, null,
                    rekord.get("podmiot.nazwa"),
                    rekord.get("podmiot.miejscowosc"),
                    rekord.get("podmiot.kod"),
                    rekord.get("podmiot.poczta"),
                    rekord.get("podmiot.ulica"),
                    rekord.get("podmiot.nrdomu"),
                    rekord.get("podmiot.nrlokalu"),
                    rekord.get("podmiot.nr_konta"),
                    rekord.get("lista.opis_przelew"),
                    String.valueOf(wynik)
            );

            String imie = ((String) rekord.get("osobaDec.imie")) == null ? "" : (String) rekord.get("osobaDec.imie");
            String nazwisko = ((String) rekord.get("osobaDec.nazwisko")) == null ? "" : (String) rekord.get("osobaDec.nazwisko");
            String pesel = "Pesel: " + (((String) rekord.get("osobaDec.pesel")) == null ? "" : (String) rekord.get("osobaDec.pesel"));
            String nazwaPrzelewu = ((String) rekord.get("nazwa_listy")) == null ? "" : (String) rekord.get("nazwa_listy");
            // This assumes "lista.data" can be parsed. A null date would make setTime throw an
            // exception.
            Date data = DateUtils.getData((String) rekord.get("lista.data"));
            Calendar c1 = Calendar.getInstance();
            c1.setTime(data);
            int miech = c1.get(Calendar.MONTH) + 1;
            String nazwaMiesiaca = DateUtils.getNazweMiesiaca(String.valueOf(miech));
            String miesiacSlownie = " za " + nazwaMiesiaca;

            o.imie = imie.trim();
            o.nazwisko = nazwisko.trim();
            o.pesel = pesel.trim();
            o.nazwaPrzelewu = nazwaPrzelewu.trim() + miesiacSlownie;

            odbiorcy.add(o);
        }

        return odbiorcy;
    }

    /**
     * Writes one transfer record per client group with a positive net amount. Records whose net
     * amount is not positive or that have no account are left out.
     */
    private void prepareCitiDirect(Vector wektor,DaneUzytkownika daneOps, String nazweMiesiaca,HashMap map, String line1,String line2, boolean czyListaWTyt,String opcjaTytul,boolean czyRodzajTytul) {

		int odrzucono = 0;
        new ArrayList();
        String title = "";
        if(czyListaWTyt)
        	title = sprawdzCzyJedenZestawSwiadczen(wektor);

		Date today = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
		String todayString = formatter.format(today);
        try {

			String katalog = "";

            String miejscowosc = "";
            String ulica = "";
            String osobaImie = "";
            String osobaNazwisko = "";
            String osobaNrKonta = "";

            String osobaBank = "";

            String osobaPoczta = "";
            String osobaKodPoczt = "";

            String kontoOps = clear(daneOps.getNrKonta());
            // The account number must have at least 10 characters after clear. Otherwise substring
            // throws StringIndexOutOfBoundsException, which the IOException handler does not
            // catch.
            String prefixOps = kontoOps.substring(kontoOps.length()-10,kontoOps.length());

            int counter=0;	// licznik komunikatow w pliku
			for(int x =0;x<wektor.size();x++){
				HashMap rekord = (HashMap)wektor.get(x);
                HashMap poz       = (HashMap)wektor.get(x);

                // The amount minus deduction is tested on the total of the group: this record and
                // the records merged into it below. If it is zero or negative, the group is counted
                // as rejected and written nowhere.
                int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
                double wpoz = Listy.netto(wektor, x, koniecGrupy);
                if(wpoz>0){

                double wartosc = ((Double)rekord.get("kwotaSumaDouble")).doubleValue();
                double naleznosc = ((Double)rekord.get("naleznosc")).doubleValue();
                double wynik=((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();
                int ilosc=0;

                String numerKlientaDec = (String)rekord.get("osobaDecId");
                String numerKlientaHar = (String)rekord.get("osobaHarId");
                String numerKlientaSwi = (String)rekord.get("ossw.id_osoby");
                String numerPodmiotu   = (String)rekord.get("podmiot.id");

                // Following records for which ListaAction.porownaj matches this client and entity
                // are merged into one transfer. This works only when such records sit next to each
                // other in wektor, because the first mismatch stops the scan. Setting x to j makes
                // the outer loop continue after the last merged record. For example, records with
                // 100-20 and 50-0 for the same client give one transfer of 130.
                for(int j=x+1;j<wektor.size();j++){
                	if(!ListaAction.porownaj(numerKlientaDec,numerPodmiotu,(Map)wektor.get(j)))
                        break;
                    Map map2 = (Map)wektor.get(j);
                    wartosc+=((Double)map2.get("kwotaSumaDouble")).doubleValue();
                    naleznosc+=((Double)map2.get("naleznosc")).doubleValue();
                    wynik = wynik + ((Double)map2.get("kwotaSumaDouble")).doubleValue() - ((Double)map2.get("naleznosc")).doubleValue();
                    x=j;
                    ilosc++;
                }

                String wynikStr = NumberUtils.getProperPolishDoubleDot(wynik);

                miejscowosc = "";
				ulica       = "";

				osobaImie = "";
				osobaNazwisko = "";

				osobaNrKonta = "";
				osobaBank = "";

				osobaPoczta = "";
				osobaKodPoczt = "";

				// Account source in order of precedence: individual account, decision person's
				// account, then os.nr_konta. With none of them the record is skipped, counted as
				// rejected and written to the console.
				if(poz.get("konto_indywidualne") != null &&
                ((String)poz.get("konto_indywidualne")).length()>0){
                    osobaNrKonta = clear((String)poz.get("konto_indywidualne"));
                }else
                    if(poz.get("osobaDec.nr_konta") != null &&
                    ((String)poz.get("osobaDec.nr_konta")).length()>0){
                        osobaNrKonta = clear((String)poz.get("osobaDec.nr_konta"));
                    }else
                        if(poz.get("os.nr_konta") != null &&
                            ((String)poz.get("os.nr_konta")).length()>0){
                            osobaNrKonta = clear((String)poz.get("os.nr_konta"));
                		}else{
                            System.out.println("Nie dodano do przelewow klienta o id = "+poz.get("osobaDec.id_osoby")+". "+poz.get("osobaDec.imie")+" "+poz.get("osobaDec.nazwisko"));
                            odrzucono++;
                            continue;
        				}

                // Characters 3 to 10 of the cleaned account number go in as the bank number. A
                // shorter number is used whole, so an empty string stays empty.
                if(osobaNrKonta.length()>=10)
                    osobaBank = osobaNrKonta.substring(2,10);
                else
                    osobaBank = osobaNrKonta;
                if(poz.get("osobaDec.miejscowosc") != null && ((String)poz.get("osobaDec.miejscowosc")).trim().length()>0)
                   miejscowosc +=" "+((String)poz.get("osobaDec.miejscowosc")).trim();
				if(poz.get("osobaDec.ulica") != null && ((String)poz.get("osobaDec.ulica")).trim().length()>0)
				   ulica       =((String)poz.get("osobaDec.ulica")).trim();
				if(poz.get("osobaDec.nr_domu") != null && ((String)poz.get("osobaDec.nr_domu")).trim().length()>0)
				   ulica += " "+((String)poz.get("osobaDec.nr_domu")).trim();
				if(poz.get("osobaDec.nr_lokalu") != null && ((String)poz.get("osobaDec.nr_lokalu")).trim().length()>0)
				   ulica += "/"+((String)poz.get("osobaDec.nr_lokalu")).trim();
				if (poz.get("osobaDec.imie") != null && ((String)poz.get("osobaDec.imie")).trim().length()>0)
				osobaImie     = ((String)poz.get("osobaDec.imie")).trim();

				if (poz.get("osobaDec.nazwisko") != null && ((String)poz.get("osobaDec.nazwisko")).trim().length()>0)
		     	osobaNazwisko = ((String)poz.get("osobaDec.nazwisko")).trim();

                // A missing key makes toString throw, and the catch turns that into an empty
                // value.
                try{
                    osobaPoczta = poz.get("osobaDec.poczta").toString().trim();
                }catch(Exception exc){osobaPoczta = "";}
                try{
                    osobaKodPoczt = poz.get("osobaDec.kod_pocztowy").toString().trim();
                }catch(Exception exc){osobaKodPoczt = "";}

				// FORMATOWANIE PLIKU CITI DIRECT

				String line = "";
				// A separator goes before every record except the first, so the buffer neither
				// starts nor ends with a line break.
				if(counter!=0)
					line+="\r\n";

				line +="0\r\n";
				line +="11\r\n";

				line +="1\r\n";
				line +=poz.get("osobaDec.id_osoby")+"\r\n";

				line +="2\r\n";
				line +=prefixOps+"\r\n";

				line +="3\r\n";
				line +=osobaBank+"\r\n";		// nr banku


				line +="4\r\n";
				line +=osobaNrKonta+"\r\n";

				line +="6\r\n";

				line +=osobaImie+" "+osobaNazwisko+"\r\n"+osobaKodPoczt+" "+miejscowosc+"\r\n"+ulica+"\r\n";

				line +="7\r\n";													// kwota przelewu
				line +=wynikStr+"\r\n";

				line +="8\r\n";
				line +=todayString+"\r\n";

				line +="9\r\n";
				String nrListy = (String)rekord.get("lista.numer");
				String dataListy = (String)rekord.get("lista.data");
				// The title has the first row plus three spare rows. Each full 25-character chunk
				// split off uses up one spare row. For example, a 60-character title becomes rows
				// of 25, 25 and 10, leaving liczbaEnterow at 1.
				int liczbaEnterow = 3;	// wolne wiersze tytulu po wierszu pierwszym
				if(czyListaWTyt){
					String addTytul = "";
					if(opcjaTytul != null && opcjaTytul.length()>0)
						addTytul = opcjaTytul;
					// The title is built from the record's list number and date plus the optional
					// opcjaTytul suffix. Null values are printed as "null".
					String wierszTytulu = "Lista nr "+nrListy+" z dnia "+dataListy+" "+addTytul;
					// tytul dzielony na wiersze po 25 znakow
					StringBuilder sb = new StringBuilder(wierszTytulu);
					String res = "";
					while(sb.length()>25){
						res += sb.substring(0,25)+"\r\n";
						sb.delete(0,25);
						liczbaEnterow--;
					}
					res += sb.toString();
					System.out.println(res);
					line += res;
				}else if(line1 != null && line1.length()>0){
					line += line1;
				}else{
					// title is filled only when czyListaWTyt is set. This branch runs only when it
					// is not, so here title is always empty.
					line += title+nazweMiesiaca;
				}
				if(line2 != null && line2.length()>0){
					line+="\r\n";
					line+=line2;
				}else{
					line+="\r\n ";
				}
				// When the title was split, only the remaining spare rows are added as "\r\n ".
				// The trailing space is then dropped before the -1 terminator is appended.
				if(liczbaEnterow<3){
					StringBuilder sb = new StringBuilder("");
					for(int i=0;i<liczbaEnterow;i++)
						line+="\r\n ";
					if(line.length()>0){
						sb = new StringBuilder(line);
						sb.deleteCharAt(sb.length()-1);
						line = sb.toString();
					}
					line+="-1";
				}
				// With an unsplit title the three spare rows are written as blank-space lines
				// before the -1 terminator.
				if(liczbaEnterow==3)
					line+="\r\n \r\n \r\n-1";

				// getBytes uses the platform default charset, so the bytes written depend on the
				// JVM's encoding.
				bw.write(line.getBytes());
				// iloscRek is a field and is not reset here, so it keeps counting across calls.
				iloscRek++;
				counter++;
             }else{
             	System.out.println("Zasilek ma niedodatnia wartosc = "+rekord.get("osobaDec.id_osoby")+". "+rekord.get("osobaDec.imie")+" "+rekord.get("osobaDec.nazwisko"));
             	odrzucono++;
             	x = koniecGrupy;
             }
        }
		// bw must be assigned before this method is called. The buffer is closed once, after all
		// records have been written.
		bw.close();

        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Writes one transfer record per recipient or per client and entity group, addressed to the
     * entity.
     */
    private void prepareCitiDirectPodmioty(Vector wektor,DaneUzytkownika daneOps, Vector odbiorcy,String nazweMiesiaca,HashMap map, String line1, String line2, String numerListy,boolean czyRodzajTytul) {

        new ArrayList();

		Date today = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
		String todayString = formatter.format(today);
		String title = " Zasilki ";

        try {
        	// With czyLaczenieOsob set, the records come from the prebuilt odbiorcy list and
        	// wektor is not read. Otherwise they are built from wektor, one per merged client and
        	// entity group.
        	if(czyLaczenieOsob){
			String katalog = "";

            String osobaNrKonta = "";

            String osobaBank = "";

            String osobaPoczta = "";
            String osobaKodPoczt = "";

            String kontoOps = clear(daneOps.getNrKonta());
            String prefixOps = kontoOps.substring(kontoOps.length()-10,kontoOps.length());

				wektor.iterator();

                int counter=0;

				for(int j=0;j<odbiorcy.size();j++){
					Odbiorca odbiorca = (Odbiorca)odbiorcy.get(j);

       				    osobaNrKonta= clear(odbiorca.getNrKonta());
        		 	    // A recipient without an account number is skipped without being counted.
        		 	    // Its position j still numbers the following records, because numbering
        		 	    // uses j+1 and not counter.
        		 	    if(osobaNrKonta.trim().length()!=0){
                                if(osobaNrKonta.length()>=10)
                                    osobaBank = osobaNrKonta.substring(2,10);
                                else
                                    osobaBank = osobaNrKonta;

				            // FORMATOWANIE PLIKU CITI DIRECT

            				String line = "";
				            if(counter!=0)
								line+="\r\n";

				            line +="0\r\n";
				            line +="11\r\n";
				            line +="1\r\n";
							// The record number is the recipient's 1-based position in odbiorcy.
							line +=(j+1)+"\r\n";

					        line +="2\r\n";
				            line +=prefixOps+"\r\n";

            				line +="3\r\n";
				            line +=osobaBank+"\r\n";		// nr banku

				            line +="4\r\n";
				            line +=osobaNrKonta+"\r\n";

				            line +="6\r\n";
				            // The addressee text is appended as returned, with no line break added
				            // here.
				            line +=odbiorca.getCitiDirectAdresat()+"";

				            line +="7\r\n";																															// kwota przelewu
				            line +=odbiorca.getKwota()+"\r\n";

				            line +="8\r\n";
				            line +=todayString+"\r\n";

				            line +="9\r\n";
							if(line1 != null && line1.length()>0){
								line+=line1;
							}else{
								line+=title+" za miesiac "+nazweMiesiaca+", Lista Nr."+numerListy;
							}
							if(line2 != null && line2.length()>0){
							   line+="\r\n";
							   line+=line2;
						    }else{
								line+="\r\n ";
							}
							line+="\r\n \r\n \r\n-1";

							bw.write(line.getBytes());
							iloscRek++;
				            counter++;
				            }
				}

                bw.close();

            }else{
			String katalog = "";

            String osobaNrKonta = "";

            String osobaBank = "";

            String kontoOps = clear(daneOps.getNrKonta());
            String prefixOps = kontoOps.substring(kontoOps.length()-10,kontoOps.length());

          	    String citiDirectAdres     = "";
				String kwota="";

				wektor.iterator();

                int counter=0;

				int odrzucono = 0;

				for(int x =0;x<wektor.size();x++){
					HashMap rekord  = (HashMap)wektor.get(x);
                    HashMap poz       = (HashMap)wektor.get(x);

                    // The amount is tested on the total of the group: this record and the following
                    // ones merged into it below.
                    int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
                    double wpoz = Listy.netto(wektor, x, koniecGrupy);
                    if(wpoz>0){

                	double wartosc =((Double)rekord.get("kwotaSumaDouble")).doubleValue();
                	double naleznosc=((Double)rekord.get("naleznosc")).doubleValue();
                	double wynik  =((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();
                	int ilosc=0;

                	String numerKlientaDec = (String)rekord.get("osobaDecId");
                	String numerKlientaHar = (String)rekord.get("osobaHarId");
                	String numerKlientaSwi = (String)rekord.get("ossw.id_osoby");
                	String numerPodmiotu   = (String)rekord.get("podmiot.id");

                    // If podmiot.id is not an integer, idPodmiotu stays 0. In that case no
                    // entity's account is expected to match and the entity account is used
                    // instead.
                    int idPodmiotu = 0;
                    try{
                    	idPodmiotu = Integer.parseInt(numerPodmiotu);
                        System.out.println("idPodmiotu="+idPodmiotu);
                    }catch(Exception e){}

                	// The merging works as in prepareCitiDirect: adjacent records for the same
                	// client and entity are summed, and x moves to the last merged one.
                	for(int j=x+1;j<wektor.size();j++){
                		if(!ListaAction.porownaj(numerKlientaDec,numerPodmiotu,(Map)wektor.get(j)))
                    	    break;
                        Map map2 = (Map)wektor.get(j);
                        wartosc+=((Double)map2.get("kwotaSumaDouble")).doubleValue();
                        naleznosc+=((Double)map2.get("naleznosc")).doubleValue();
                        wynik = wynik + ((Double)map2.get("kwotaSumaDouble")).doubleValue() - ((Double)map2.get("naleznosc")).doubleValue();
                        x=j;
                        ilosc++;
                    }

                    String imie = (String)rekord.get("osobaDec.imie");
                    String nazwisko = (String)rekord.get("osobaDec.nazwisko");
                    if(imie != null)
                        imie = imie.trim();
                    else
                        imie = "";
                    if(nazwisko != null)
                        nazwisko = nazwisko.trim();
                    else
                        nazwisko = "";

                    String miejscowosc = "";
                    String ulica = "";
                    String kodPocz = "";
                    String poczta = "";
                    String adresOsoby = "";
                    if(rekord.get("osobaDec.miejscowosc") != null && ((String)rekord.get("osobaDec.miejscowosc")).trim().length()>0)
                        miejscowosc +=((String)rekord.get("osobaDec.miejscowosc")).trim();
					if(rekord.get("osobaDec.ulica") != null && ((String)rekord.get("osobaDec.ulica")).trim().length()>0)
						ulica =((String)rekord.get("osobaDec.ulica")).trim();
					if(rekord.get("osobaDec.nr_domu") != null && ((String)rekord.get("osobaDec.nr_domu")).trim().length()>0)
                        ulica +=" "+((String)rekord.get("osobaDec.nr_domu")).trim();
					if(rekord.get("osobaDec.nr_lokalu") != null && ((String)rekord.get("osobaDec.nr_lokalu")).trim().length()>0)
                        ulica +="/"+((String)rekord.get("osobaDec.nr_lokalu")).trim();
                    adresOsoby = miejscowosc+" "+ulica;

					// SZUKANIE KONTA
                    String nrKontaIntytucji = (String)rekord.get("podmiot.nr_konta");
                    String nrKontaOsobyWIntytucji = null;
                    // numerKlientaDec must be a numeric string. Otherwise new Integer throws
                    // NumberFormatException, which is not caught here.
                    Osoba osoba = klientService.findById(new Integer(numerKlientaDec));
                    Set konta = osoba.getPodmiotOsoba();
                    Iterator it = konta.iterator();
                    // The person's own account at this entity takes precedence. The first link to
                    // the same entity wins. A link that throws while being read is skipped and the
                    // search goes on.
                    while(it != null && it.hasNext()){
                        try{
                            PodmiotOsoba podmiotOsoba = (PodmiotOsoba)it.next();
                            PodmiotGosp podmiotGost = podmiotOsoba.getPodmiot();
                            if(podmiotGost.getIdPodmiotu().intValue() != idPodmiotu)
                                continue;
                            nrKontaOsobyWIntytucji = podmiotOsoba.getNrKonta();
                        }catch(Exception e){
                            continue;
                        }
                        break;
                    }
                    String nrKontaDoPliku = "";
                    // If the person has no account at this entity, the entity's own account is
                    // used.
                    if(nrKontaOsobyWIntytucji != null && nrKontaOsobyWIntytucji.length()>0)
                        nrKontaDoPliku = nrKontaOsobyWIntytucji;
                    else
                        nrKontaDoPliku = nrKontaIntytucji;

                    String wynikStr = NumberUtils.getProperPolishDoubleDot(wynik);
                    Odbiorca odbiorca = new Odbiorca(null, null, rekord.get("podmiot.nazwa"),
                            rekord.get("podmiot.miejscowosc"), rekord.get("podmiot.kod"), rekord.get("podmiot.poczta"),
                            rekord.get("podmiot.ulica"), rekord.get("podmiot.nrdomu"), rekord.get("podmiot.nrlokalu"),
                            nrKontaDoPliku, rekord.get("lista.opis_przelew"), wynikStr);

                    if(odbiorca.getNrKonta().length()>=10)
                        osobaBank = odbiorca.getNrKonta().substring(2,10);
                    else
                        osobaBank = odbiorca.getNrKonta();

                    // A group with an empty account produces no record and is not counted as
                    // rejected.
                    if(odbiorca.getNrKonta().trim().length()!=0){
				            // FORMATOWANIE PLIKU CITI DIRECT

            				String line = "";
				            if(counter!=0)
								line+="\r\n";

				            line +="0\r\n";
				            line +="11\r\n";
				            line +="1\r\n";
							// The record number is the 1-based index of the last record in the
							// merged group, so numbers can skip values.
							line +=(x+1)+"\r\n";

					        line +="2\r\n";
				            line +=prefixOps+"\r\n";

            				line +="3\r\n";
				            line +=osobaBank+"\r\n";		// nr banku

				            line +="4\r\n";
				            line +=odbiorca.getNrKonta()+"\r\n";

				            line +="6\r\n";
				            line +=odbiorca.getCitiDirectAdresat()+"";

				            line +="7\r\n";																															// kwota przelewu
				            line +=odbiorca.getKwota()+"\r\n";

				            line +="8\r\n";
				            line +=todayString+"\r\n";

				            line +="9\r\n";
							if(line1 != null && line1.length()>0){
								line+=line1;
							}else{
								// This default title includes the list number passed in, not the
								// record's own lista.numer.
								line+=" Zasilki za miesiac "+nazweMiesiaca+", Lista Nr."+numerListy+" ";
							}
							if(line2 != null && line2.length()>0){
							   line+="\r\n";
							   line+=line2;
						    }else{
								line+="\r\n";
								// Without line2, the second title row carries the client's name,
								// so the transfer to the entity stays identifiable per person.
								line+=" "+imie+" "+nazwisko+" ";
							}
							line+="\r\n \r\n \r\n-1";

							bw.write(line.getBytes());
							iloscRek++;
				            counter++;
                    }
				    }else{
				        odrzucono++;
				        x = koniecGrupy;
				    }
				}

                bw.close();

            }
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

}
