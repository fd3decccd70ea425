package pl.ixranix.pomost.empatia.slowniki.centralne;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import pl.gov.telbelia.slownikicentralne.LogicznyTyp;
import pl.gov.telbelia.slownikicentralne.ObszarTyp;
import pl.gov.telbelia.slownikicentralne.PSLOCEN;
import pl.gov.telbelia.slownikicentralne.ParametrSystemowyTyp;
import pl.gov.telbelia.slownikicentralne.WartośćParametruTyp;
import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Wartosc;

public class ParametryXML {

    public static List<Parametr> parametry(PSLOCEN pslocen) {
        // Assumes the parameters section is present; a null container throws NullPointerException.
        return pslocen.getParametry().getParametr()
                .stream()
                .map(ParametryXML::parametr)
                .collect(Collectors.toList());
    }

    private static Parametr parametr(ParametrSystemowyTyp parametrSystemowy) {
        Parametr parametr = new Parametr();
        parametr.setNazwa(parametrSystemowy.getNazwa());
        parametr.setKod(parametrSystemowy.getKod());
        parametr.setObszar(obszar(parametrSystemowy.getObszar()));
        parametr.setOpis(parametrSystemowy.getOpis());
        // Collected into a HashSet, so it depends on Wartosc equality; values treated as equal
        // collapse into one.
        parametr.setWartosci(wartosci(parametrSystemowy.getWartości()));
        return parametr;
    }

    private static Set<Wartosc> wartosci(ParametrSystemowyTyp.Wartości wartosci) {
        // Assumes the values container is not null.
        return wartosci.getWartość()
                .stream()
                .map(ParametryXML::wartosc)
                .collect(Collectors.toSet());
    }

    private static Wartosc wartosc(WartośćParametruTyp wartoscParametru) {
        Wartosc wartosc = new Wartosc();
        wartosc.setDataOd(wartoscParametru.getDataOd());
        wartosc.setDataDo(wartoscParametru.getDataDo());
        wartosc.setWarLog(warLog(wartoscParametru.getWarLog()));
        wartosc.setWarCalk(wartoscParametru.getWarCałk());
        wartosc.setWarRzecz(wartoscParametru.getWarRzecz());
        wartosc.setWarDat(wartoscParametru.getWarDat());
        wartosc.setWarTekst(wartoscParametru.getWarTekst());
        return wartosc;
    }

    private static String obszar(ObszarTyp obszar) {
        return obszar == null ? null : obszar.value();
    }

    private static Boolean warLog(LogicznyTyp warLog) {
        // Only the text "tak", ignoring case, maps to true; any other value maps to false, and a
        // missing value stays null.
        return warLog == null ? null : Boolean.valueOf(warLog.value().equalsIgnoreCase("tak"));
    }
}
