// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): turns a batch of transfers
// into Elixir-0 records.
package pl.ixranix.jerzyk.konwertery.przelewy;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.jerzyk.model.przelewy.Paczka;
import pl.ixranix.jerzyk.model.przelewy.Zlecenie;
import pl.ixranix.jerzyk.model.przelewy.elixir.ElixirPaczka;

public class ElixirKonwerter {

    private static final int DLUGOSC_LINII = 35;
    private static final int LICZBA_LINII = 4;

    /**
     * One record per order, all executed on the batch's day: the amount in grosze, the bank
     * sort codes (digits 3 to 10 of each account), the names and addresses and the title in at
     * most four lines of 35 characters.
     */
    public ElixirPaczka konwertuj(Paczka paczka) {
        ElixirPaczka wynik = new ElixirPaczka();
        String rachunekNadawcy = paczka.getNadawca().getKonto().value();
        String nadawca = linie(paczka.getNadawca().getNazwa(), paczka.getNadawca().getAdres());
        for (Zlecenie zlecenie : paczka.getZlecenia()) {
            String rachunekOdbiorcy = zlecenie.getOdbiorca().getKonto().value();
            ElixirPaczka.Zlecenie rekord = new ElixirPaczka.Zlecenie();
            rekord.setDataRealizacji(paczka.getData());
            rekord.setKwotaWGroszach(zlecenie.getKwota().movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact());
            rekord.setBankNadawcy(rachunekNadawcy.substring(2, 10));
            rekord.setRachunekNadawcy(rachunekNadawcy);
            rekord.setRachunekOdbiorcy(rachunekOdbiorcy);
            rekord.setBankOdbiorcy(rachunekOdbiorcy.substring(2, 10));
            rekord.setNadawca(nadawca);
            rekord.setOdbiorca(linie(zlecenie.getOdbiorca().getNazwa(), zlecenie.getOdbiorca().getAdres()));
            rekord.setTytul(String.join("|", podziel(zlecenie.getTytul())));
            wynik.getZlecenia().add(rekord);
        }
        return wynik;
    }

    /** Name, then street with building and flat, then postcode and locality, in four lines. */
    private static String linie(String nazwa, Adres adres) {
        List<String> linie = new ArrayList<>(podziel(nazwa));
        if (adres != null) {
            String ulica = (tekst(adres.getUlica()) + " " + tekst(adres.getBudynek())
                    + (tekst(adres.getLokal()).isEmpty() ? "" : "/" + adres.getLokal().trim())).trim();
            linie.add(ulica);
            linie.add((tekst(adres.getKod()) + " " + tekst(adres.getMiejscowosc())).trim());
        }
        List<String> wynik = new ArrayList<>();
        for (String linia : linie) {
            if (wynik.size() < LICZBA_LINII) {
                wynik.add(linia.length() > DLUGOSC_LINII ? linia.substring(0, DLUGOSC_LINII) : linia);
            }
        }
        return String.join("|", wynik);
    }

    /** The text cut into lines of at most 35 characters, at spaces where it can be. */
    private static List<String> podziel(String tekst) {
        List<String> linie = new ArrayList<>();
        String reszta = tekst(tekst);
        while (!reszta.isEmpty() && linie.size() < LICZBA_LINII) {
            if (reszta.length() <= DLUGOSC_LINII) {
                linie.add(reszta);
                break;
            }
            int ciecie = reszta.lastIndexOf(' ', DLUGOSC_LINII);
            if (ciecie <= 0) {
                ciecie = DLUGOSC_LINII;
            }
            linie.add(reszta.substring(0, ciecie).trim());
            reszta = reszta.substring(ciecie).trim();
        }
        if (linie.isEmpty()) {
            linie.add("");
        }
        return linie;
    }

    private static String tekst(String tekst) {
        return tekst == null ? "" : tekst.replace('|', ' ').trim();
    }
}
