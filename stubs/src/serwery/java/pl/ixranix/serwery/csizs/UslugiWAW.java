package pl.ixranix.serwery.csizs;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.bind.JAXBElement;

import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAW;
import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAWResponse;
import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAW;
import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAWResponse;
import pl.gov.telbelia.wsdl.waw.StatusOperacji;
import pl.gov.telbelia.wsdl.waw.StatusTyp;
import pl.gov.telbelia.wsdl.waw.UslugiWAWPort;
import pl.gov.telbelia.xsd.waw.ObjectFactory;
import pl.gov.telbelia.xsd.waw.OperatorTyp;
import pl.gov.telbelia.xsd.waw.WAWTyp;
import pl.gov.telbelia.xsd.waw.WartosciTyp;
import pl.gov.telbelia.xsd.waw.WarunekTyp;
import pl.gov.telbelia.xsd.waw.ZestawWAW;

/**
 * Stand-in for the WAW service of CSiZS (WawWsFacadeService, /csizs/pi/waw): hands the units the WAW sets of its
 * data (WEB-INF/csizs/dane.json) whose hand-over term is still open, each value code followed by an empty value,
 * and takes a filled set back when it is one it handed out, every WAW has its value codes in the same order and
 * every value is a number; otherwise the answer lists what is wrong. A set taken is kept.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.waw.UslugiWAWPort", targetNamespace = "http://telbelia.gov.pl/wsdl/waw",
        serviceName = "WawWsFacadeService", portName = "UslugiWAWPortPort")
public class UslugiWAW implements UslugiWAWPort {

    @Override
    public PobierzZestawyWAWResponse pobierzZestawyWAW(PobierzZestawyWAW zadanie) {
        Bledy.wymagaj(zadanie.getTerminPrzekazaniaPo() != null, "Nie podano terminu przekazania");
        PobierzZestawyWAWResponse odpowiedz = new PobierzZestawyWAWResponse();
        for (Dane.ZestawWAW definicja : SerwerCSiZS.dane().zestawyWAW) {
            if (definicja.terminPrzekazania.isAfter(zadanie.getTerminPrzekazaniaPo())) {
                odpowiedz.getZestawWAW().add(zestaw(definicja));
            }
        }
        return odpowiedz;
    }

    @Override
    public PrzekazZestawWAWResponse przekazZestawWAW(PrzekazZestawWAW zadanie) {
        ZestawWAW zestaw = zadanie.getZestawWAW();
        Bledy.wymagaj(zestaw != null, "Nie przekazano zestawu");
        List<String> bledy = new ArrayList<>();
        Dane.ZestawWAW definicja = SerwerCSiZS.dane().zestawyWAW.stream().filter(z -> z.kod.equals(zestaw.getKod())).findFirst().orElse(null);
        if (definicja == null) {
            bledy.add("Nieznany zestaw WAW: " + zestaw.getKod());
        } else {
            if (zestaw.getKodAplikacji() == null || zestaw.getWersjaAplikacji() == null) {
                bledy.add("Zestaw nie wskazuje aplikacji, która go wypełniła");
            }
            if (zestaw.getWAW().size() != definicja.waw.size()) {
                bledy.add("Zestaw ma " + zestaw.getWAW().size() + " WAW, oczekiwano " + definicja.waw.size());
            } else {
                for (int i = 0; i < definicja.waw.size(); i++) {
                    sprawdz(i + 1, definicja.waw.get(i), zestaw.getWAW().get(i), bledy);
                }
            }
        }
        StatusOperacji status = new StatusOperacji().withListaBledow(bledy);
        if (!bledy.isEmpty()) {
            status.setStatus(StatusTyp.BLAD_PRZEKAZANIA);
        } else {
            SerwerCSiZS.stan().zapiszZestawWAW(zestaw);
        }
        return new PrzekazZestawWAWResponse().withReturn(status);
    }

    private static void sprawdz(int numer, Dane.WAW definicja, WAWTyp waw, List<String> bledy) {
        List<JAXBElement<String>> elementy = waw.getWartosci() != null ? waw.getWartosci().getKodWartosciAndWartosc() : new ArrayList<>();
        if (elementy.size() != 2 * definicja.wartosci.size()) {
            bledy.add("WAW " + numer + ": oczekiwano " + definicja.wartosci.size() + " wartości");
            return;
        }
        for (int i = 0; i < definicja.wartosci.size(); i++) {
            String kod = elementy.get(2 * i).getValue();
            String wartosc = elementy.get(2 * i + 1).getValue();
            if (!definicja.wartosci.get(i).equals(kod)) {
                bledy.add("WAW " + numer + ": w miejscu " + definicja.wartosci.get(i) + " jest " + kod);
            } else if (wartosc == null || !wartosc.matches("-?\\d+(\\.\\d+)?")) {
                bledy.add("WAW " + numer + ": wartość " + kod + " nie jest liczbą: " + wartosc);
            }
        }
    }

    private static ZestawWAW zestaw(Dane.ZestawWAW definicja) {
        ObjectFactory fabryka = new ObjectFactory();
        ZestawWAW zestaw = new ZestawWAW();
        zestaw.setKod(definicja.kod);
        zestaw.setNazwa(definicja.nazwa);
        zestaw.setOpis(definicja.opis);
        zestaw.setDataOd(definicja.dataOd);
        zestaw.setDataDo(definicja.dataDo);
        zestaw.setWersjaFormularza(definicja.wersjaFormularza);
        zestaw.setWersjaWymagan(definicja.wersjaWymagan);
        for (Dane.WAW w : definicja.waw) {
            WAWTyp waw = new WAWTyp();
            WartosciTyp wartosci = new WartosciTyp();
            for (String kod : w.wartosci) {
                wartosci.getKodWartosciAndWartosc().add(fabryka.createWartosciTypKodWartosci(kod));
                wartosci.getKodWartosciAndWartosc().add(fabryka.createWartosciTypWartosc(null));
            }
            waw.setWartosci(wartosci);
            if (w.warunek != null) {
                WarunekTyp warunek = new WarunekTyp();
                warunek.setKodInformacji(w.warunek.kodInformacji);
                warunek.setOperator(OperatorTyp.valueOf(w.warunek.operator));
                warunek.setWartosc(w.warunek.wartosc);
                WAWTyp.Ograniczenia ograniczenia = new WAWTyp.Ograniczenia();
                ograniczenia.getWarunekOrOperatorLogiczny().add(warunek);
                waw.setOgraniczenia(ograniczenia);
            }
            zestaw.getWAW().add(waw);
        }
        return zestaw;
    }
}
