package pl.ixranix.piecza.service.wyliczenia;

import static java.time.temporal.TemporalAdjusters.firstDayOfMonth;
import static java.time.temporal.TemporalAdjusters.lastDayOfMonth;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.RODZINA_ZASTEPCZA_SPOKREWNIONA;
import static pl.ixranix.pomost.orm.Grupa.POZIOMY;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.dao.ProgramUsamodzielnianiaDAO;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed;
import pl.ixranix.piecza.utils.KwotyPzRozporzadzenie;
import pl.ixranix.piecza.utils.MapaKwotPz;
import pl.ixranix.pomost.dao.ZalacznikDoWnioskuDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Decyzja.KodRodzaju;
import pl.ixranix.pomost.orm.Decyzja.Status;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Swiadczenie.Kod;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku.Niepelnosprawnosc;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku.RodzajPomocyNaUsamodzielnienie;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.GrupaService;
import pl.ixranix.pomost.service.impl.Wyliczenie;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.PowodOdmowy;

/**
 * Suggests a decision for an independence-support application: builds a refusing decision up front
 * and switches it to granting only when a benefit is granted or the requested kind needs no
 * computed benefit.
 */
@Component
public class Usamodzielnienie implements Sugestia {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private GrupaService grupaService;

    @Autowired
    private ZalacznikDoWnioskuDAO zalacznikDAO;

    @Autowired
    private ProgramUsamodzielnianiaDAO programDAO;

    @Override
    public Wyliczenie sugeruj(Wniosek wniosek) {
        boolean wymusPrzyznanie = false;
        Decyzja decyzja = new Decyzja();
        decyzja.setTypDecyzji(Decyzja.TypDecyzji.PIECZA_USAMODZIELNIENIE);
        decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
        decyzja.setRodzaj(Decyzja.KodRodzaju.ODMOWNA);
        Map<Swiadczenie, PowodOdmowy> odmowione = Maps.newHashMap(); 
        Wyliczenie wyl = new Wyliczenie();

        // Only the first RZ_USAM attachment is used; any further ones are ignored.
        Optional<ZalacznikDoWniosku> _zalOsoIProgramUsam = (zalacznikDAO.zalaczniki(wniosek, ZalacznikDoWniosku.Kod.RZ_USAM)).stream().findFirst();

        LocalDate dataWniosku = LocalDates.from(wniosek.getData());

        // Without that attachment the result carries a refusal with no person set and no decision
        // fields beyond type, person and ODMOWNA, and no granted list.
        if (!_zalOsoIProgramUsam.isPresent()) {
            Swiadczenie s = new Swiadczenie();
            s.setKod(Kod.USAM_NADTYP);
            PowodOdmowy p = new PowodOdmowy();
            p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Brak osoby do usamodzielnienia.");
            odmowione.put(s, p);
            
            wyl.setOdmowione(odmowione);
            wyl.setDecyzja(decyzja);
            return wyl;
        }
        
        ZalacznikDoWniosku zalOsoIProgramUsam = _zalOsoIProgramUsam.get();

        Osoba usamodzielniany = zalOsoIProgramUsam.getOsoba();
        Niepelnosprawnosc niepelnosprawnosc = zalOsoIProgramUsam.getNiepelnosprawnosc();

        // The program is looked up as of the application date; null means no program was current
        // then.
        ProgramUsamodzielniania program = programDAO.aktualny(usamodzielniany, LocalDates.from(wniosek.getData()));
        
        if (program == null) {
            Swiadczenie s = new Swiadczenie();
            s.setKod(Kod.USAM_NADTYP);
            s.setOsoba(usamodzielniany);
            PowodOdmowy p = new PowodOdmowy();
            p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Brak programu usamodzielniania.");
            odmowione.put(s, p);
            
            wyl.setOdmowione(odmowione);
            wyl.setDecyzja(decyzja);
            return wyl;
        }

        
        //wyliczenie
        List<Swiadczenie> przyznane = Lists.newArrayList();

        // wnioskowanyRodzajPomocy returns null when no USAM_POMOC attachment exists; the switch is
        // then skipped, with the same outcome as the default branch.
        RodzajPomocyNaUsamodzielnienie wnioskowanyRodzaj = wnioskowanyRodzajPomocy(wniosek);
        if (wnioskowanyRodzaj != null) switch(wnioskowanyRodzaj) {

        case USM_PIECZA_NAUK: {
            Swiadczenie kontynuowanieNauki = new Swiadczenie();
            
            kontynuowanieNauki.setKod(kodSwiadczeniaUSM_PIECZA_NAUK(program.getRodzajOpiekiPrzed()));
            kontynuowanieNauki.setOsoba(usamodzielniany);
            kontynuowanieNauki.setKwota(MapaKwotPz.kwoty(dataWniosku).getArt_146_ust_2());
            kontynuowanieNauki.setKwota2(BigDecimal.ZERO);
            kontynuowanieNauki.setPrUsamodzielniania(program);
            LocalDate dataOd = LocalDates.from(wniosek.getData()).with(firstDayOfMonth());
            kontynuowanieNauki.setDataOd(Dates.from(dataOd));
            kontynuowanieNauki.setOdbiorca(usamodzielniany);
            LocalDate data25Ur = LocalDates.from(usamodzielniany.getDataUr()).plusYears(25);
            
            // The school year is taken to end on 31 August: a start in months 1 to 8 ends on 31
            // August of the same year, a start in September to December on 31 August of the next
            // year. Example: start 1 October 2023 gives 31 August 2024.
            LocalDate koniecBrRokuSzkolnego =
                    dataOd.getMonthValue() <= 8 ? dataOd.withMonth(8).with(lastDayOfMonth()) : dataOd.plusYears(1).withMonth(8).with(lastDayOfMonth());  
                    
            // The end date is capped at the 25th birthday, so the benefit never runs past it.
            kontynuowanieNauki.setDataDo(Dates.from(
                    koniecBrRokuSzkolnego.isAfter(data25Ur) ? data25Ur : koniecBrRokuSzkolnego));

            // Strictly after: an application filed on the 25th birthday itself is still granted.
            if(LocalDates.from(wniosek.getData()).isAfter(data25Ur)) {
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba ma ukończone 25lat w momencie składania wniosku.");
                odmowione.put(kontynuowanieNauki, p);
            } else {
                przyznane.add(kontynuowanieNauki);

            }
            
            break;
        }
    
        // Block without braces, so dataOd, juzOdmowiono and okresPieczy declared here stay in
        // scope for the following case, which reuses the last two.
        case USM_PIECZA_USAM:
            Swiadczenie usamodzielnienie = new Swiadczenie();
            usamodzielnienie.setOsoba(usamodzielniany);
            LocalDate dataOdJeliNieMaKontynowaniaNauki = LocalDates.from(wniosek.getData()).with(firstDayOfMonth());
            LocalDate dataOd = dataOdJeliNieMaKontynowaniaNauki;
            LocalDate data26Ur = LocalDates.from(usamodzielniany.getDataUr()).plusYears(26);
            // If the 26th birthday falls in an earlier month than the application, the start moves
            // back to the first day of the birthday month; otherwise the application month is
            // used.
            LocalDate dataOdGdy26UrWczesniej = data26Ur.with(firstDayOfMonth());
            LocalDate ostatecznaDataOd = dataOdGdy26UrWczesniej.isBefore(dataOd) ? dataOdGdy26UrWczesniej : dataOd;
            usamodzielnienie.setDataOd(Dates.from(ostatecznaDataOd));
            // The benefit covers one calendar month, from the start date to the end of that month.
            usamodzielnienie.setDataDo(Dates.from(LocalDates.from(usamodzielnienie.getDataOd()).with(lastDayOfMonth())));
            usamodzielnienie.setKod(kodSwiadczeniaUSM_PIECZA_USAM(program.getRodzajOpiekiPrzed()));
            
            // Several checks can refuse the same benefit; each puts into odmowione under the same
            // key, so only the last reason is kept.
            boolean juzOdmowiono = false;
            
            //czas opieki
            Period okresPieczy = program.getIleWPieczy();
            // A missing stay period refuses outright; under one full year refuses always; under
            // three years refuses only for a related foster family.
            if(okresPieczy == null) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Znaleziono program usamodzielniania, ale nie ma w nim informacji o okresie przebywania w pieczy zastępczej.");
                odmowione.put(usamodzielnienie, p);
            } else if (okresPieczy.getYears() < 1) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba przebywała w pieczy krócej niż rok.");
                odmowione.put(usamodzielnienie, p);
            } else if (okresPieczy.getYears() < 3
                    && program.getRodzajOpiekiPrzed() == RODZINA_ZASTEPCZA_SPOKREWNIONA) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba przebywała w rodzinie spokrewnionej mniej niż 3 lata.");
                odmowione.put(usamodzielnienie, p);
            }

            // A null income is treated as not exceeding the limit; exactly 1200 still passes.
            if(program.getDochodUsamodzielnianego() != null
                    && program.getDochodUsamodzielnianego().compareTo(BigDecimal.valueOf(1200L)) > 0) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Dochód osoby usamodzielnianej przekracza 1200zł.");
                odmowione.put(usamodzielnienie, p);
            }
            
            // The amount is set even on a refused benefit, so refusals also show the computed
            // amount.
            usamodzielnienie.setKwota(ustalKwoteNaUsamodzielnienie(program, dataWniosku));
            usamodzielnienie.setKwota2(BigDecimal.ZERO);
            usamodzielnienie.setOdbiorca(usamodzielniany);
            
            if(LocalDates.from(wniosek.getData()).isAfter(data26Ur)) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba ma ukończone 26lat w momencie składania wniosku.");
                odmowione.put(usamodzielnienie, p);
            }
            
            if(!juzOdmowiono) {
                przyznane.add(usamodzielnienie);
            }

            break;
        case USM_PIECZA_ZAGO:
            Swiadczenie zagospodarowanie = new Swiadczenie();
            zagospodarowanie.setKod(Kod.USM_PIECZA_ZAGO);
            zagospodarowanie.setOsoba(usamodzielniany);
            
            zagospodarowanie.setDataOd(Dates.from(LocalDates.from(wniosek.getData()).with(firstDayOfMonth())));
            zagospodarowanie.setDataDo(Dates.from(LocalDates.from(zagospodarowanie.getDataOd()).with(lastDayOfMonth())));
            
            KwotyPzRozporzadzenie kwoty = MapaKwotPz.kwoty(dataWniosku);
            // Only the BRAK disability value takes the basic amount; every other value, including
            // null, takes the N amount.
            if (Niepelnosprawnosc.BRAK == niepelnosprawnosc) {
                zagospodarowanie.setKwota(kwoty.getArt_150_ust_1());
            } else {
                zagospodarowanie.setKwota(kwoty.getArt_150_ust_1_N());
            }
            zagospodarowanie.setKwota2(BigDecimal.ZERO);
            zagospodarowanie.setOdbiorca(usamodzielniany);
            
            // Reset because the variable is shared with the previous case.
            juzOdmowiono = false;

            //czas w pieczy zastępczej
            okresPieczy = program.getIleWPieczy();
            if(okresPieczy == null) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Znaleziono program usamodzielniania, ale nie ma w nim informacji o okresie przebywania w pieczy zastępczej.");
                odmowione.put(zagospodarowanie, p);
            } else if (okresPieczy.getYears() < 1) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba przebywała w pieczy krócej niż rok.");
                odmowione.put(zagospodarowanie, p);
            } else if (okresPieczy.getYears() < 3
                    && program.getRodzajOpiekiPrzed() == RODZINA_ZASTEPCZA_SPOKREWNIONA) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Osoba przebywała w rodzinie spokrewnionej mniej niż 3 lata.");
                odmowione.put(zagospodarowanie, p);
            }

            //wysokość dochodu
            if(program.getDochodUsamodzielnianego() != null
                    && program.getDochodUsamodzielnianego().compareTo(BigDecimal.valueOf(1200L)) > 0) {
                juzOdmowiono = true;
                PowodOdmowy p = new PowodOdmowy();
                p.setKomunikatDlaUseraPrzyWydawaniuDecyzji("Dochód osoby usamodzielnianej przekracza 1200zł.");
                odmowione.put(zagospodarowanie, p);
            }

            if(!juzOdmowiono) {
                przyznane.add(zagospodarowanie);
            }
            
            break;
        // These kinds grant the decision with an empty granted list.
        case USM_PIECZA_ZATR:
            // decyzja przyznająca bez wyliczonego świadczenia
            wymusPrzyznanie = true;
            
            break;
        case USM_PIECZA_MIESZK:
            // decyzja przyznająca bez wyliczonego świadczenia
            wymusPrzyznanie = true;
            break;
        // Other kinds fall through with nothing granted, giving a refusal with no reasons.
        default:
            break;
        
        }
        
        
        // Decision number, date and grouping are filled in only on this path, not on the early
        // refusals above.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(wniosek.getPracownik().getFilia());
        decyzja.setUrzNr(daneUzytkownika.getAutonumDecyzjaNumer());
        decyzja.setArchiwum(Archiwum.AKTUALNE);
        // The decision date is today, not the application date.
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setWniosek(wniosek);

        //Rodzaj decyzji ODMOWNA/PRZYZNAJACA
        if(przyznane.isEmpty() && !wymusPrzyznanie) {
            decyzja.setRodzaj(KodRodzaju.ODMOWNA);
        } else {
            decyzja.setRodzaj(KodRodzaju.PRZYZNAJACA);
        }
        
        decyzja.setStatus(Status.REALIZOWANA);

        // The substitute flag comes from the level of the employee's group, mapped through
        // POZIOMY.
        Grupa.Poziom poziom = grupaService.znajdzPoId(wniosek.getPracownik().getIdGrupy()).getPoziom();
        decyzja.setZastepcza(POZIOMY.get(poziom));
        
        wyl.setPrzyznane(przyznane); 
        wyl.setDecyzja(decyzja);
        wyl.setOdmowione(odmowione);

        return wyl;
    }

    /**
     * Every care type currently maps to the same code; the switch keeps a place for per-type
     * codes.
     */
    private Kod kodSwiadczeniaUSM_PIECZA_USAM(RodzajOpiekiPrzed rodzajOpiekiPrzed) {
        switch(rodzajOpiekiPrzed) {
        default: 
            return Kod.USM_PIECZA_USAM;
        }
    }    

    private Kod kodSwiadczeniaUSM_PIECZA_NAUK(RodzajOpiekiPrzed rodzajOpiekiPrzed) {
        switch(rodzajOpiekiPrzed) {
        default: 
            return Kod.USM_PIECZA_NAUK;
        }
    }    

    /**
     * Returns the kind from the first USAM_POMOC attachment, or null if there is none; valueOf
     * throws if the stored text matches no constant or is null.
     */
    private RodzajPomocyNaUsamodzielnienie wnioskowanyRodzajPomocy(Wniosek wniosek) {
        for(ZalacznikDoWniosku z: wniosek.getZalacznikiDoWniosku()) {
            if(z.getKodZalacznika() == ZalacznikDoWniosku.Kod.USAM_POMOC) {
                return RodzajPomocyNaUsamodzielnienie.valueOf(z.getWartoscVarchar());

            }
        }
        return null;
    }

    /**
     * Picks the amount by whole years in care: three or more gives lit a, or lit b for a related
     * family; two gives lit b and one gives lit c for unrelated families only. Anything else, or a
     * missing period, gives zero. Example: 2 years 11 months in a related family gives zero.
     */
    private BigDecimal ustalKwoteNaUsamodzielnienie(ProgramUsamodzielniania program, LocalDate dataWniosku) {
        KwotyPzRozporzadzenie kwoty = MapaKwotPz.kwoty(dataWniosku);
        Period okresWPieczy = program.getIleWPieczy();
        if(okresWPieczy != null) {
            Integer lataWPieczy = okresWPieczy.getYears();
            boolean rodzinaSpokrewniona = program.getRodzajOpiekiPrzed() == RODZINA_ZASTEPCZA_SPOKREWNIONA;
            if(lataWPieczy >= 3) {
                if(rodzinaSpokrewniona) {
                    return kwoty.getArt_149_ust_1_pkt_2_lit_b();
                }
                return kwoty.getArt_149_ust_1_pkt_2_lit_a();
            } else if(rodzinaSpokrewniona == false && lataWPieczy >= 2) {
                return kwoty.getArt_149_ust_1_pkt_2_lit_b();
            } else if(rodzinaSpokrewniona == false && lataWPieczy >= 1){
                return kwoty.getArt_149_ust_1_pkt_2_lit_c();
            }
        }
        return BigDecimal.ZERO;
    }

}
