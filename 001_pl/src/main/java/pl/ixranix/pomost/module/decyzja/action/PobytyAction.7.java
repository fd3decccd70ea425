package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;

public class PobytyAction extends SecureDispatchAction
{
    private KlientService klientService;

    private DecyzjaService decyzjaService;

    private WzorzecDecyzjiService wzorzecDecyzjiService;

    private SzablonWydrukuService szablonWydrukuService;

    private SwiadczenieService swiadczenieService;

    private HarmonogramService harmonogramService;

    /**
     * Saves a stay-related decision for a client, creating the benefits tied to that decision
     * and linking them to the new decision record.
     */
    public ActionForward savePobytDecyzjaDotOdplatnosci(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();

        PobytyForm pobytyForm = (PobytyForm)form;
        String typWniosku = pobytyForm.getTypWniosku();
        String typDecyzji = pobytyForm.getTypDecyzji();
        boolean isDecyzjaOdmowna = false;
        if(typDecyzji != null)
        {
            if(typDecyzji.trim().equals("02"))
            {
                isDecyzjaOdmowna = true;
            }
        }

        String rodzajDecyzjiDPS = "2";

        //decyzja skierowujaca
        String idDecyzjiSkierowujacej = pobytyForm.getIdDecyzjiSkierowujacej();
        Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));

        //wniosek powiazany ze skierowujaca decyzja
        Wniosek wniosek = decyzjaSkierowujaca.getWniosek();

        //pracownik zalogowany
        Pracownik pracownik = (Pracownik)session.getAttribute("logged");

        //wywiad z decyzji skierowujacej
        Wywiad wywiad = decyzjaSkierowujaca.getWywiad();
        if(wywiad != null)
        {
            if(wywiad.getIdWywiadu() == null)
            {
                wywiad = null;
            }
        }

        Map oplataGminy = pobytyForm.getOplataGminy();
        pobytyForm.getOplataOsoby();
        pobytyForm.getOplataRodziny();
        Map dataSkierowania = pobytyForm.getDataSkierowania();
        String procentOdplatnosci1 = pobytyForm.getProcentOdplatnosciOsoby();
        String procentOdplatnosci2 = pobytyForm.getProcentOdplatnosciOsoby2();
        Double procentOdplatnosci1D = null;
        Double procentOdplatnosci2D = null;

        if(procentOdplatnosci1 != null && procentOdplatnosci1.length() > 0)
        {
            try
            {
                procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
            }
            catch(NumberFormatException e){}
        }
        if(procentOdplatnosci2 != null && procentOdplatnosci2.length() > 0)
        {
            try
            {
                procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
            }
            catch(NumberFormatException e){}
        }

        //anulowanie harmonogramow dla pobytow
        String idDecyzjiPierwotnej = pobytyForm.getIdDecyzjiPierwotnej();
        if(idDecyzjiPierwotnej != null && idDecyzjiPierwotnej.length() > 0)
        {
            Decyzja decyzjaTmp = decyzjaService.findById(Integer.valueOf(idDecyzjiPierwotnej));

            Set<Swiadczenie> swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
            Iterator itSwiadczenia = swiadczenia.iterator();
            Iterator itHarmonogramy = null;
            Set<Harmonogram> harmonogramy = null;
            Swiadczenie swiadczenieTmp = null;
            Harmonogram harmonogramTmp = null;
            while(itSwiadczenia.hasNext())
            {
                swiadczenieTmp = (Swiadczenie) itSwiadczenia.next();
                harmonogramy = swiadczenieTmp.getHarmonogramy();
                itHarmonogramy = harmonogramy.iterator();
                while(itHarmonogramy.hasNext())
                {
                    harmonogramTmp = (Harmonogram) itHarmonogramy.next();
                    if(!"2".equals(harmonogramTmp.getStatus()))
                    {
                        harmonogramTmp.setStatus("3");
                        harmonogramService.save(harmonogramTmp);
                    }
                }
            }
        }

        Set keySet = null;
        Iterator it = null;
        Set setZ = null;
        List<Swiadczenie> swiadczenia = new ArrayList<Swiadczenie>();
        Osoba osoba = null;
        Swiadczenie swiadczenie = null;
        Swiadczenie swiadczenie2 = null;

        keySet = oplataGminy.keySet();

        it = keySet.iterator();
        String key = null;
        String value = null;
        Set set = null;
        WywiadOsoba wo = null;
        Iterator itZ = null;
        WywiadOsobaDochod wod = null;
        while(it.hasNext())
        {
            key = (String) it.next();
            value = (String) oplataGminy.get(key);

            if(value != null && value.length() > 0)
            {
                osoba = klientService.findById(Integer.valueOf(key));
                if(osoba == null)
                {
                    throw new Exception("osoba == null");
                }
                swiadczenie = new Swiadczenie();
                swiadczenie2 = new Swiadczenie();

                swiadczenie.setOsoba(osoba);
                swiadczenie.setOdplatnoscOsoby(procentOdplatnosci1D);
                swiadczenie.setOdplatnoscOsoby2(procentOdplatnosci2D);

                String sugerowanaKwotaPobytuSt = (String) pobytyForm.getSugerowanaKwotaValue(key);
                String oplataOsobyZaPobytSt = (String) pobytyForm.getOplataOsobyValue(key);
                String oplataRodzinyZaPobytSt = (String) pobytyForm.getOplataRodzinyValue(key);
                String oplataGminyZaPobytSt = (String) pobytyForm.getOplataGminyValue(key);

                value = (String) dataSkierowania.get(key);
                if(value != null && value.length() > 0)
                {
                    swiadczenie.setDataSkierowania(DateUtils.getDate(value));
                }

                if("UM_UD".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_07");

                    swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
                    swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
                    swiadczenie2.setKodSwiadczenia("DPS_01");
                    swiadczenie2.setOsoba(osoba);
                    swiadczenie2.setDataOd(swiadczenie.getDataOd());
                    swiadczenie2.setDataDo(swiadczenie.getDataDo());
                    swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                    swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
                    try
                    {
                        swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}

                    swiadczenia.add(swiadczenie);
                    swiadczenia.add(swiadczenie2);
                }
                else if("UM_UWRDP".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_08");

                    swiadczenie2 = new Swiadczenie();
                    swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
                    swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
                    swiadczenie2.setKodSwiadczenia("DPS_10");
                    swiadczenie2.setOsoba(osoba);
                    swiadczenie2.setDataOd(swiadczenie.getDataOd());
                    swiadczenie2.setDataDo(swiadczenie.getDataDo());
                    swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                    swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
                    try
                    {
                        swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}

                    swiadczenia.add(swiadczenie);
                    swiadczenia.add(swiadczenie2);
                }
                else if("UM_SDDDM".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_06");

                    swiadczenie2 = new Swiadczenie();
                    swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
                    swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
                    swiadczenie2.setKodSwiadczenia("DPS_02");
                    swiadczenie2.setOsoba(osoba);
                    swiadczenie2.setDataOd(swiadczenie.getDataOd());
                    swiadczenie2.setDataDo(swiadczenie.getDataDo());
                    swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                    swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
                    try
                    {
                        swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}

                    swiadczenia.add(swiadczenie);
                    swiadczenia.add(swiadczenie2);
                }
                else if("UM_PWDDP".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_02");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }
                else if("UM_PWMC".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_05");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }
                else if("UM_PWN".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_03");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }
                else if("UM_PWOO".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_04");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }

                else if("UM_SDC".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_09");

                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }
                else if("UM_PWSDS".equals(typWniosku))
                {
                    if ("1".equals(pobytyForm.getCzyDomDlaOsobZZaburzeniami())){

                        swiadczenie2 = new Swiadczenie();
                        swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
                        swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
                        swiadczenie2.setKodSwiadczenia("SKIEROW_01");
                        swiadczenie2.setOsoba(osoba);
                        swiadczenie2.setDataOd(swiadczenie.getDataOd());
                        swiadczenie2.setDataDo(swiadczenie.getDataDo());
                        swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                        swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
                        try
                        {
                            swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                        }
                        catch(Exception e){}
                        swiadczenia.add(swiadczenie2);

                    }
                    else{
                        swiadczenie.setKodSwiadczenia("POBYT_01");
                        try
                        {
                            swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                        }
                        catch(Exception e){}
                        swiadczenia.add(swiadczenie);
                    }
                }

                else if("UM_SCHBZ".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_10");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }

                else
                {
                    throw new Exception("nieprawidlowy kod swiadczenia");
                }
            }
        }

        //decyzja, do ktorej beda przypisane swiadczenia
        Decyzja decyzja = new Decyzja();

        decyzja.setWywiad(wywiad);
        decyzja.setIdDecyzjiSkierowujacejDoDPS(new Integer(idDecyzjiSkierowujacej));
        decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));

        String sposobZarejestrowaniaDecyzjiDps = pobytyForm.getSposobZarejestrowaniaDecyzjiDps();
        if(sposobZarejestrowaniaDecyzjiDps != null && sposobZarejestrowaniaDecyzjiDps.trim().length() > 0)
        {
            decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
        }

        String idPodmiotu = pobytyForm.getGdzieUmieszczony();
        try
        {
            decyzja.setIdPodmiotuDps(new Integer(idPodmiotu));
        }
        catch(Exception exc){}

		Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
		boolean czyZastepcza = (prawa.getZastepcza() != null && prawa.getZastepcza().shortValue() == 1);

		decyzja.setZastepcza(prawa.getZastepcza());

        if(wniosek.getTypWniosku().trim().equals("14"))
		{
			decyzja.setZastepcza(new Short((short)2));
		}

        if(pobytyForm.getIdDecyzjiPierwotnej() != null && pobytyForm.getIdDecyzjiPierwotnej().length() > 0)
        {
            decyzja.setWsprawie("14");

            Decyzja decyzjaPobyt = decyzjaService.findById(Integer.valueOf(pobytyForm.getIdDecyzjiPierwotnej()));
            decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        }
        else
        {
            decyzja.setWsprawie("01");
            if(wniosek.getTypWniosku().trim().equals("z04"))
            {
                decyzja.setWsprawie("z04");
            }
            if(wniosek.getTypWniosku().trim().equals("z05"))
            {
                decyzja.setWsprawie("z05");
            }
        }

        decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());
        decyzja.setPracownik(pracownik);
        decyzja.setWniosek(wniosek);

        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba klient = klientService.findById(idKlienta);

        decyzja.setOsoba(klient);

        String dataDecyzji = pobytyForm.getDataDecyzji();
        String numerDecyzji = pobytyForm.getNumerDecyzji();

        if(dataDecyzji != null && dataDecyzji.length() > 0)
        {
            decyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
        }
        decyzja.setUrzNr(numerDecyzji);

        String idWzorca = pobytyForm.getIdWzorca();
        String idSzablonu = pobytyForm.getIdSzablonu();

        if(idWzorca != null && idWzorca.length() > 0)
        {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            decyzja.setWzorzecDecyzji(wzorzec);
        }

        if(idSzablonu != null && idSzablonu.length() > 0)
        {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            decyzja.setSzablonWydruku(szablon);
        }
        if(pobytyForm.getTypDecyzjiDPS() != null && pobytyForm.getTypDecyzjiDPS().length() > 0)
        {
            decyzja.setKodRodzajuDps(pobytyForm.getTypDecyzjiDPS());
        }

        decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        if (pr != null && pr.getFilia() != null) {
            decyzjaService.save(decyzja, pr.getFilia());
        } else {
            decyzjaService.save(decyzja);
        }


        for(Swiadczenie sw : swiadczenia)
        {
            sw.setDecyzjaByIdDecyzji(decyzja);
            swiadczenieService.save(sw);
        }

        return new ActionForward("/decyzja.do?reqCode=listaDecyzji");
    }

}
