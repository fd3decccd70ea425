package pl.ixranix.pomost.module.decyzja.action;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;

public class PobytyAction extends SecureDispatchAction
{
    private static final Log log = LogFactory.getLog(PobytyAction.class);

    private PodmiotGospService podmiotGospService;
    private WywiadService wywiadService;
    private KlientService klientService;
    private DecyzjaService decyzjaService;
    private HarmonogramService harmonogramService;

    public ActionForward savePobytPOW(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();

        PobytyForm pobytyForm = (PobytyForm) form;

        // typ wniosku
        String typWniosku = pobytyForm.getTypWniosku();
        
        Map oplataGminy =  pobytyForm.getOplataGminy();
        Map oplataOsoby = pobytyForm.getOplataOsoby();
        Map oplataRodziny = pobytyForm.getOplataRodziny();
        Map dataOd = pobytyForm.getDataOd();
        Map dataDo = pobytyForm.getDataDo();
        Map dataSkierowania = pobytyForm.getDataSkierowania();
        Map dataUmieszczenia = pobytyForm.getDataUmieszczenia();

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        if (podpowiedzForm == null)
        {
            throw new Exception("podpowiedzForm == null");
        }

        // Wniosek
        podpowiedzForm.getWniosek();
        boolean isDecyzjaOdmowna = false;
        String typDecyzji = pobytyForm.getTypDecyzji();
        if(typDecyzji != null && typDecyzji.trim().equals("02"))
        {
            isDecyzjaOdmowna = true;
        }

        // jezeli decyzja nie jest pierwsza to znaczy to tez ze istnieje juz jej
        // id pierwotne
        String idDecyzjiPierwotnej = pobytyForm.getIdDecyzjiPierwotnej();
        if (idDecyzjiPierwotnej != null && idDecyzjiPierwotnej.length() > 0)
        {
            Decyzja decyzjaTmp = decyzjaService.findById(Integer.valueOf(idDecyzjiPierwotnej));

            Set swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
            Iterator itSwiadczenia = swiadczenia.iterator();
            Iterator itHarmonogramy = null;

            Set harmonogramy = null;

            Swiadczenie swiadczenieTmp = null;
            Harmonogram harmonogramTmp = null;



            // zmiana statusow harmonogramow na 3
            while (itSwiadczenia.hasNext())
            {
                swiadczenieTmp = (Swiadczenie) itSwiadczenia.next();
                harmonogramy = swiadczenieTmp.getHarmonogramy();
                itHarmonogramy = harmonogramy.iterator();
                while (itHarmonogramy.hasNext())
                {
                    harmonogramTmp = (Harmonogram) itHarmonogramy.next();
                    // jezeli status harmonogramu to 2 (harmonogram przekazany do wyplaty) aby - nie zmieniac jego statusu
                    if(!"2".equals(harmonogramTmp.getStatus()))
                    {
                        harmonogramTmp.setStatus("3");
                        harmonogramService.save(harmonogramTmp);
                    }
                }
            }
        }

        // Wywiad
        Wywiad wywiad = null;
        if (podpowiedzForm.getWywiad().getIdWywiadu() != null) wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
        Set keySet = null;
        Iterator it = null;
        Set setZ = null;

        // Swiadczenia
        List swiadczenia = new ArrayList();
        List harmonogramHelperList = new ArrayList();
        HarmonogramHelper hh = null;
        Osoba osoba = null;
        PodmiotGosp placowka;
        Osoba osodplatnosc;
        Swiadczenie swiadczenie = null;
        Swiadczenie swiadczenie2 = null;

        double oplataOsobyD;

        keySet = oplataGminy.keySet();
        it = keySet.iterator();
        String key = null;
        String value = null;

        //wywiady osob
        Set set = null;
        WywiadOsoba wo = null;
        Iterator itZ = null;
        WywiadOsobaDochod wod = null;

        boolean czyHarmonogramyGminie = pobytyForm.isGenerujGminaPowiat();

        while (it.hasNext() && (!isDecyzjaOdmowna))
        {
            key = (String) it.next();
            value = (String) oplataOsoby.get(key);
            if (value != null && value.length() > 0)
            {
                osoba = klientService.findById(Integer.valueOf(key));
                if (osoba == null)
                {
                    throw new Exception("osoba == null");
                }
                swiadczenie = new Swiadczenie();
                swiadczenie.setOsoba(osoba);
                // data od
                value = (String) dataOd.get(key);
                if (value != null && value.length() > 0)
                {
                    swiadczenie.setDataOd(DateUtils.getDate(value));
                }
                // data do
                value = (String) dataDo.get(key);
                if (value != null && value.length() > 0)
                {
                    swiadczenie.setDataDo(DateUtils.getDate(value));
                }
                // data Umieszczenia
                value = (String) dataUmieszczenia.get(key);
                if (value != null && value.length() > 0)
                {
                    swiadczenie.setDataUmieszczenia(DateUtils.getDate(value));
                }
                // data Skierowania
                value = (String) dataSkierowania.get(key);
                if (value != null && value.length() > 0)
                {
                    swiadczenie.setDataSkierowania(DateUtils.getDate(value));
                }

                if ("z04".equals(typWniosku))
                {
                    // id placowki, w ktorej zostanie umieszczone dziecko
                    String strIdUmieszcenia = pobytyForm.getGdzieUmieszczony();

                    placowka = null;
                    try
                    {
                        Integer iIdUmieszczenia = new Integer(
                            strIdUmieszcenia);
                        placowka = podmiotGospService.findById(iIdUmieszczenia);
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }

                    osodplatnosc = null;

                    //tu ustawiam drugie swiadczenie z placowki
                    swiadczenie2 = new Swiadczenie();
                    //ustawiam kod swiadczenia
                    if (pobytyForm.isCzyDomDlaMatek())
                    {
                        swiadczenie2.setKodSwiadczenia("SKIER_PLAC_02");
                    }
                    else
                    {
                        swiadczenie2.setKodSwiadczenia("SKIER_PLAC_01");
                    }

                    swiadczenie2.setDataOd(swiadczenie.getDataOd());
                    swiadczenie2.setDataDo(swiadczenie.getDataDo());
                    swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                    swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());

                    try
                    {
                        Integer idDziecka = new Integer(key);
                        Osoba dziecko = klientService.findById(idDziecka);
                        swiadczenie2.setOsoba(dziecko);
                    }
                    catch (Exception e)
                    {
                        log.debug(new StringBuilder("Brak id dziecka lub string ma bledny format").append(e.getMessage()).toString(), e);
                    }

                    swiadczenia.add(swiadczenie2);

                    hh = new HarmonogramHelper();
                    hh.setSwiadczenie(swiadczenie2);

                    harmonogramHelperList.add(hh);
                }
                else if ("z05".equals(typWniosku))
                {
                    // id placowki, w ktorej zostanie umieszczone dziecko
                    String strIdUmieszcenia = pobytyForm.getGdzieUmieszczony();

                    placowka = null;
                    try
                    {
                        Integer iIdUmieszczenia = new Integer(
                            strIdUmieszcenia);
                        placowka = podmiotGospService.findById(iIdUmieszczenia);
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }

                    osodplatnosc = null;

                    //tu ustawiam drugie swiadczenie z placowki
                    swiadczenie2 = new Swiadczenie();
                    //ustawiam kod swiadczenia

                    if (pobytyForm.isCzyDomDlaMatek())
                    {
                        swiadczenie2.setKodSwiadczenia("SKIER_PLAC_02");
                    }
                    else
                    {
                        swiadczenie2.setKodSwiadczenia("SKIER_PLAC_01");
                    }

                    swiadczenie2.setDataOd(swiadczenie.getDataOd());
                    swiadczenie2.setDataDo(swiadczenie.getDataDo());
                    swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                    swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());

                    try
                    {
                        Integer idDziecka = new Integer(key);
                        Osoba dziecko = klientService.findById(idDziecka);
                        swiadczenie2.setOsoba(dziecko);
                    }
                    catch (Exception e)
                    {
                        log.debug(new StringBuilder("Brak id dziecka lub string ma bledny format").append(e.getMessage()).toString(), e);
                    }

                    swiadczenia.add(swiadczenie2);

                    hh = new HarmonogramHelper();
                    hh.setSwiadczenie(swiadczenie2);

                    harmonogramHelperList.add(hh);
                }
                else
                {
                    throw new Exception("nieprawidlowy kod swiadczenia");
                }
            }
        } // while

        // drugi etap
        // teraz generuje harmonogramy
        Date dataOdD = null;
        Date dataDoD = null;
        Date dataTmpD = null;

        List harmonogramObjectList = null;

        String oplataGminyS = null;
        String oplataOsobyS = null;
        String oplataRodzinyS = null;

        HarmonogramObject ho = null;

        int miesiacOd = 0;
        int rokOd = 0;
        int dzienOd = 0;

        Calendar tmpCalendar = Calendar.getInstance();

        String dateS = null;
        String dzienOdS = null;

        for (int i = 0; i < harmonogramHelperList.size(); i++)
        {
            hh = (HarmonogramHelper) harmonogramHelperList.get(i);
            hh.setIdSwiadczenia(new Integer(i));
            swiadczenie = hh.getSwiadczenie();

            dataOdD = swiadczenie.getDataOd();
            dataDoD = swiadczenie.getDataDo();

            hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());

            harmonogramObjectList = new ArrayList();

            oplataGminyS = (String) oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString());
            oplataOsobyS = (String) oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString());
            oplataRodzinyS = (String) oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString());

            // oplata osoby nie moze przekroczyc 70 procent jej dochodu z wywiadu
            if (oplataOsobyS != null && oplataOsobyS.length() > 0 && ("SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia())))
            {
                double dochodyOsobyZWywiadu = 0;
                double procent = 0;
                //sprawdzenie procentu
                //pobieram dochod osoby
                if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0)
                {
                    set = wywiad.getWywiadyOsoby();
                    it = set.iterator();
                    while (it.hasNext())
                    {
                        wo = (WywiadOsoba) it.next();
                        setZ = wo.getWywiadyOsobyDochody();
                        if (setZ != null && setZ.size() > 0)
                        {
                            itZ = setZ.iterator();
                            while (itZ.hasNext())
                            {
                                wod = (WywiadOsobaDochod) itZ.next();
                                if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0) && wo.getOsoba().getIdOsoby().equals(swiadczenie.getOsoba().getIdOsoby()))
                                {
                                    dochodyOsobyZWywiadu += wod.getKwotaDochodu().doubleValue();
                                }
                            }
                        }
                    }
                    if (dochodyOsobyZWywiadu != 0)
                    {
                        procent = NumberUtils.round(dochodyOsobyZWywiadu * 0.7); //70 procent
                        oplataOsobyD = Double.parseDouble(oplataOsobyS);
                        if (oplataOsobyD > procent)
                        {
                            ActionMessages errors = new ActionMessages();
                            errors.add(ActionMessages.GLOBAL_MESSAGE,
                                new ActionMessage("zaduzaoplataosoby",
                                    new Object[]{new Double(dochodyOsobyZWywiadu)}));
                            oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(), new Double(procent));
                            saveErrors(request, errors);
                            return mapping.getInputForward();
                        }
                    }
                }
            }

            if (dataDoD != null)
            {
                // generuje pomiedzy od / do !!
                dataTmpD = dataOdD;
                while (dataTmpD.compareTo(dataDoD) == 0 || dataTmpD.compareTo(dataDoD) < 0)
                {
                    tmpCalendar.setTime(dataTmpD);

                    ho = new HarmonogramObject();

                    if (!"SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) && !"SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                    {
                        ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(dataTmpD));
                    }
                    else
                    {
                        ho.setIloscSwiadczen(1d);
                    }

                    if (oplataGminyS != null && oplataGminyS.length() > 0)
                    {
                        if ((czyHarmonogramyGminie && "SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia())) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setKwota(Double.parseDouble(oplataGminyS));
                        }
                        else
                        {
                            ho.setKwota(0);
                        }
                    }

                    if (oplataOsobyS != null && oplataOsobyS.length() > 0)
                    {
                        if ("SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
                        }
                        else
                        {
                            ho.setOdplatnosc(0);
                        }
                    }

                    if (oplataRodzinyS != null && oplataRodzinyS.length() > 0)
                    {
                        if ("SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setKwota2(Double.parseDouble(oplataRodzinyS));
                        }
                        else
                        {
                            ho.setKwota2(0);
                        }
                    }
                    ho.setData(DateUtils.getDataString(dataTmpD));

                    harmonogramObjectList.add(ho);

                    tmpCalendar.add(Calendar.MONTH, 1);
                    dataTmpD = tmpCalendar.getTime();
                }
            }
            else
            {
                // generuje od date -- do konca roku

                miesiacOd = DateUtils.getMiesiacZDaty(dataOdD);
                rokOd = DateUtils.getRokZDaty(dataOdD);
                dzienOd = DateUtils.getDzienZDaty(dataOdD);
                if (dzienOd < 10) dzienOdS = new StringBuilder("0").append(dzienOd).toString();
                else dzienOdS = new StringBuilder().append(dzienOd).toString();
                for (int j = miesiacOd; j <= 12; j++)
                {
                    ho = new HarmonogramObject();

                    ho.setMiesiacTekst((String) Miesiace.miesiace.get(new StringBuilder().append(j).toString()));
                    ho.setMiesiacNumer(new StringBuilder().append(j).toString());
                    ho.setRok(new StringBuilder().append(rokOd).toString());

                    if (j == miesiacOd)
                    {
                        if (j < 10) dateS = new StringBuilder(String.valueOf(rokOd)).append("-0").append(j).append("-").append(dzienOdS).toString();
                        else dateS = new StringBuilder(String.valueOf(rokOd)).append("-").append(j).append("-").append(dzienOdS).toString();
                    }
                    else
                    {
                        if (j < 10) dateS = new StringBuilder(String.valueOf(rokOd)).append("-0").append(j).append("-01").toString();
                        else dateS = new StringBuilder(String.valueOf(rokOd)).append("-").append(j).append("-01").toString();
                    }

                    ho.setData(dateS);
                    if (!"SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) && !"SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                    {
                        ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getDate(dateS)));
                    }
                    else
                    {
                        ho.setIloscSwiadczen(1d);
                    }

                    if (oplataGminyS != null && oplataGminyS.length() > 0)
                    {
                        if ((czyHarmonogramyGminie && "SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia())) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setKwota(Double.parseDouble(oplataGminyS));
                        }
                        else
                        {
                            ho.setKwota(0);
                        }
                    }

                    if (oplataOsobyS != null && oplataOsobyS.length() > 0)
                    {
                        if ((czyHarmonogramyGminie && "SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia())) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
                        }
                        else
                        {
                            ho.setOdplatnosc(0);
                        }
                    }

                    if (oplataRodzinyS != null && oplataRodzinyS.length() > 0)
                    {
                        if ((czyHarmonogramyGminie && "SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia())) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setKwota2(Double.parseDouble(oplataRodzinyS));
                        }
                        else
                        {
                            ho.setKwota2(0);
                        }
                    }
                    harmonogramObjectList.add(ho);

                }
            }

            hh.setPierwszaKolumna(harmonogramObjectList);
        }
        session.setAttribute("harmonogramList", harmonogramHelperList);
        // jezeli decyzja nie jest odmowna to harmonogram
        if (!isDecyzjaOdmowna)
        {
            return new ActionForward(".pobytyHarmonogram");
        }
        // w przeciwnym razie
        return saveHarmonogram(mapping, form, request, response);
    } // savePobytPOW

}
