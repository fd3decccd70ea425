package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.validation.NRB;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BledyEksportu;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.PozycjaListyService;

@Component
public class WeryfikatorDanychWejsciowych {

    @Autowired
    private PozycjaListyService pozycjaListyService;

    /**
     * Collects problems for every payment item on the given lists into bledyEksportu and never
     * throws for a failed check. An empty set adds nothing.
     */
    public void weryfikuj(Set<Integer> identyfikatoryList, BledyEksportu bledyEksportu) {
        List<PozycjaListy> pozycjeWyplat = pozycjeWyplat(identyfikatoryList);
        for (PozycjaListy pw : pozycjeWyplat) {
            List<String> bledyPw = weryfikuj(pw);
            if (!bledyPw.isEmpty()) {
                Harmonogram h = pw.getHarmonogram();
                // An item's errors go to the business entity when one is set, otherwise to the
                // person. Only when neither is set do they become global errors, which then
                // include the "no recipient" message itself.
                if (h.getPodmiotGospodarczy() != null) {
                    bledyEksportu.getBledyPodmiotow().putAll(h.getPodmiotGospodarczy(), bledyPw);
                } else if (h.getOsoba() != null) {
                    bledyEksportu.getBledyOsob().putAll(h.getOsoba(), bledyPw);
                } else {
                    bledyEksportu.getGlobalneBledy().addAll(bledyPw);
                }
            }
        }
    }

    /**
     * Recipient, account number and amount checks all run for the item, so one item can report
     * several messages in this order.
     */
    private List<String> weryfikuj(PozycjaListy pozycja) {
        return ImmutableList.<String>builder()
                .addAll(weryfikujOdbiorcow(pozycja))
                .addAll(weryfikujNRB(pozycja))
                .addAll(weryfikujKwoty(pozycja))
                .build();
    }

    private List<String> weryfikujKwoty(PozycjaListy pozycja) {
        BigDecimal kwotaDoWyplaty = pozycja.getKwotaDoWyplaty();
        // A zero amount passes. Only a negative amount is reported, because it lowers the summed
        // transfer amount.
        return kwotaDoWyplaty.signum() < 0 ?
                ImmutableList.of(wskazaniePozycji(pozycja) + " wykryto ujemną kwotę. Ma on wpływ na sumaryczną\u00a0kwotę przelewu. Zaleca się\u00a0użycie sumowania wypłat wg odbiorców!")
                : ImmutableList.of();
    }

    private List<String> weryfikujOdbiorcow(PozycjaListy pozycja) {
        Harmonogram h = pozycja.getHarmonogram();
        return h.getPodmiotGospodarczy() == null && h.getOsoba() == null ? ImmutableList.of(wskazaniePozycji(pozycja) + " nie ustawiono odbiorcy") : ImmutableList.of();
    }

    private List<String> weryfikujNRB(PozycjaListy pozycja) {
        // The account number may come from the application rather than the item itself. Null and
        // empty are reported separately from a number that fails NRB validation.
        String numer = pozycja.nrbZUwzglednieniemWniosku();
        return Strings.isNullOrEmpty(numer)
                ? ImmutableList.of(wskazaniePozycji(pozycja) + " nie udało się\u00a0przypisać numeru rachunku bankowego")
                : !NRB.isValid(numer)
                ? ImmutableList.of(wskazaniePozycji(pozycja) + " przypisano niepoprawny numer rachunku bankowego: '" + numer + "'")
                : ImmutableList.of();
    }

    private String wskazaniePozycji(PozycjaListy pozycja) {
        return "Dla pozycji [#" + pozycja.getIdPozycji() + "] (harmonogram [#" + pozycja.getHarmonogram().getIdHarmonogramu() + "])";
    }

    /**
     * Each list id is expanded into all of its items. The same item appearing on two lists would
     * be checked and reported twice.
     */
    private List<PozycjaListy> pozycjeWyplat(Set<Integer> identyfikatoryList) {
        return identyfikatoryList.stream()
                .map(pozycjaListyService::znajdzWgListy)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

}
