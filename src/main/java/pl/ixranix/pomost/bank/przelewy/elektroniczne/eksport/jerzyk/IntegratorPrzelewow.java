package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.jerzyk.model.przelewy.Odbiorca;
import pl.ixranix.jerzyk.model.przelewy.Paczka;
import pl.ixranix.jerzyk.model.przelewy.Zlecenie;
import pl.ixranix.jerzyk.model.wyplaty.Nadawca;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BledyEksportu;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.NumeryKontBankowych;
import pl.ixranix.pomost.dao.ListaWyplatDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Builds the batch of bank transfers of the payout lists of an export: one transfer per
 * recipient and account, the amounts of its positions added up.
 */
@Component
public class IntegratorPrzelewow {

    @Autowired
    private TytulyOperacji tytulyOperacji;
    @Autowired
    private ListaWyplatDAO listaDAO;
    @Autowired
    private WeryfikatorDanychWejsciowych weryfikatorDanychWejsciowych;
    @Autowired
    private WeryfikatorPrzelewow weryfikatorPrzelewow;

    /**
     * The positions are checked first (recipient, account, amount); a position without a
     * recipient or a valid account makes no transfer. Transfers are made on the payment date of
     * the form, or on the export day when none is given, from the institution's account.
     */
    public Paczka paczka(Parametry parametryEksportu, BledyEksportu bledy) {
        // The input errors found here are recorded but do not stop the export. The positions below
        // are still turned into transfers.
        weryfikatorDanychWejsciowych.weryfikuj(parametryEksportu.getIdListy(), bledy);
        // The payment date must be an ISO text such as 2020-06-30. Any other form throws
        // DateTimeParseException.
        LocalDate dataPrzelewow = Strings.isNullOrEmpty(parametryEksportu.getDataWyplaty())
                ? parametryEksportu.getDzis() : LocalDate.parse(parametryEksportu.getDataWyplaty());
        // One key per recipient and account. The keys come out in no set order, so the transfer
        // order need not follow the lists.
        ListMultimap<String, ZleceniePrzelewuPS> wgOdbiorcy = ArrayListMultimap.create();
        for (Integer id : parametryEksportu.getIdListy()) {
            Lista lista = listaDAO.znajdzPoId(id);
            // The list's positions come untyped, and every element is cast to PozycjaListy.
            for (Object element : lista.getPozycjeListy()) {
                ZleceniePrzelewuPS zlecenie = zlecenie((PozycjaListy) element);
                // A position without a recipient or valid account is dropped without adding
                // anything to bledy.
                if (zlecenie != null) {
                    wgOdbiorcy.put(zlecenie.getIdentyfikator(), zlecenie);
                }
            }
        }
        List<ZleceniePrzelewuPS> zlecenia = new ArrayList<>();
        for (String identyfikator : wgOdbiorcy.keySet()) {
            // Merging comes before the titles, so a title can name the benefits of every merged
            // position.
            zlecenia.add(suma(wgOdbiorcy.get(identyfikator)));
        }
        // Without a base title the orders keep a null title. toZlecenie turns null into an empty
        // text.
        tytulyOperacji.ustawTytulyZlecen(zlecenia, parametryEksportu, bledy);
        Paczka paczka = new Paczka();
        paczka.setData(dataPrzelewow);
        paczka.setNadawca(nadawca(parametryEksportu));
        // toZlecenie reads the titles, so this must run after ustawTytulyZlecen.
        paczka.setZlecenia(zlecenia.stream().map(this::toZlecenie).collect(Collectors.toList()));
        // The checks run on the finished batch with merged amounts, not on single positions.
        weryfikatorPrzelewow.weryfikuj(paczka, bledy);
        return paczka;
    }

    private Nadawca nadawca(Parametry parametryEksportu) {
        DaneUzytkownika du = parametryEksportu.getDaneOps();
        Adres adres = new Adres();
        adres.setMiejscowosc(du.getMiejscowosc());
        adres.setKod(du.getKodPocztowy());
        adres.setUlica(du.getUlica());
        adres.setBudynek(du.getNrDomu());
        adres.setLokal(du.getNrLokalu());
        Nadawca nadawca = new Nadawca();
        nadawca.setKonto(NRB.valueOf(NumeryKontBankowych.clearNrb(parametryEksportu.getNrKontaOps())));
        nadawca.setNazwa(du.getNazwa());
        nadawca.setAdres(adres);
        return nadawca;
    }

    /** The transfer of one position; null when it has no recipient or no valid account. */
    private ZleceniePrzelewuPS zlecenie(PozycjaListy pozycja) {
        // The same cleaned text is used for the check, the recipient's account and the key.
        String konto = NumeryKontBankowych.clearNrb(pozycja.nrbZUwzglednieniemWniosku());
        if (!pl.ixranix.common.validation.NRB.isValid(konto)) {
            return null;
        }
        Harmonogram h = pozycja.getHarmonogram();
        Odbiorca odbiorca = new Odbiorca();
        odbiorca.setKonto(NRB.valueOf(konto));
        String klucz;
        // An institution in the schedule wins over a person, as in
        // Adnotacje.TypOdbiorcy.getByPozycje.
        if (h.getPodmiotGospodarczy() != null) {
            PodmiotGosp podmiot = h.getPodmiotGospodarczy();
            odbiorca.setNazwa(podmiot.getNazwa());
            odbiorca.setAdres(adres(podmiot.getUlica(), podmiot.getNrDomu(), podmiot.getNrLokalu(), podmiot.getKodPocztowy(), podmiot.getMiejscowosc()));
            // The prefixes keep an institution and a person with equal ids apart.
            klucz = "PODMIOT_GOSP[#" + podmiot.getIdPodmiotu() + "]";
        } else if (h.getOsoba() != null) {
            Osoba osoba = h.getOsoba();
            odbiorca.setNazwa(osoba.getImieNazwisko());
            odbiorca.setAdres(adres(osoba.getUlica(), osoba.getNrDomu(), osoba.getNrLokalu(), osoba.getKodPocztowy(), osoba.getMiejscowosc()));
            klucz = "OSOBA[#" + osoba.getIdOsoby() + "]";
        } else {
            return null;
        }
        ZleceniePrzelewuPS zlecenie = new ZleceniePrzelewuPS();
        zlecenie.setOdbiorca(odbiorca);
        // The key is the recipient plus the account, such as "OSOBA[#17]/" followed by the
        // account. A person paid to two accounts gets two transfers.
        zlecenie.setIdentyfikator(klucz + "/" + konto);
        // A null amount would make the addition in suma throw.
        zlecenie.setKwota(pozycja.getKwotaDoWyplaty());
        zlecenie.pozycje.add(pozycja);
        return zlecenie;
    }

    private static Adres adres(String ulica, String budynek, String lokal, String kod, String miejscowosc) {
        Adres adres = new Adres();
        // Blank parts become null rather than empty text.
        adres.setUlica(StringUtils.trimToNull(ulica));
        adres.setBudynek(StringUtils.trimToNull(budynek));
        adres.setLokal(StringUtils.trimToNull(lokal));
        adres.setKod(StringUtils.trimToNull(kod));
        adres.setMiejscowosc(StringUtils.trimToNull(miejscowosc));
        return adres;
    }

    /** The parts of one recipient and account as one transfer of their total amount. */
    private static ZleceniePrzelewuPS suma(List<ZleceniePrzelewuPS> skladniki) {
        ZleceniePrzelewuPS suma = new ZleceniePrzelewuPS();
        // Every key has at least one part, so index 0 exists. The recipient data comes from the
        // first position merged.
        suma.setIdentyfikator(skladniki.get(0).getIdentyfikator());
        suma.setOdbiorca(skladniki.get(0).getOdbiorca());
        suma.setKwota(BigDecimal.ZERO);
        for (ZleceniePrzelewuPS skladnik : skladniki) {
            // For example, parts of 300.00 and 150.50 give one transfer of 450.50.
            suma.setKwota(suma.getKwota().add(skladnik.getKwota()));
            suma.pozycje.addAll(skladnik.getPozycje());
        }
        return suma;
    }

    /** The transfer with the bailiff note in front of its title when every benefit it pays has one. */
    private Zlecenie toZlecenie(ZleceniePrzelewuPS zleceniePS) {
        // Every position needs a schedule with a benefit, or this throws.
        Set<Swiadczenie.Kod> kody = zleceniePS.getPozycje().stream()
                .map(p -> p.getHarmonogram().getSwiadczenie().getKod())
                .collect(Collectors.toSet());
        // The note goes only to transfers to a person, and only when every benefit in the transfer
        // gets one.
        String przedrostek = Adnotacje.komornicza(kody, Adnotacje.TypOdbiorcy.getByPozycje(zleceniePS.getPozycje()));
        Zlecenie zlecenie = new Zlecenie();
        zlecenie.setIdentyfikator(zleceniePS.getIdentyfikator());
        zlecenie.setKwota(zleceniePS.getKwota());
        zlecenie.setOdbiorca(zleceniePS.getOdbiorca());
        // The note ends with "/", so the title follows without a space.
        zlecenie.setTytul(przedrostek + Strings.nullToEmpty(zleceniePS.getTytul()));
        return zlecenie;
    }

    /** A transfer being built, with its recipient. */
    static class ZleceniePrzelewuPS extends ZleceniePS {

        private Odbiorca odbiorca;

        Odbiorca getOdbiorca() {
            return odbiorca;
        }

        void setOdbiorca(Odbiorca odbiorca) {
            this.odbiorca = odbiorca;
        }
    }

}
