package pl.ixranix.pomost.swiadczenia.harmonogramy;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Scala należny harmonogram z wyliczoną odpłatnością: liczby i kwoty świadczeń pochodzą z
 * należności, a odpłatności osoby, rodziny i gminy - z odpłatności.
 */
@Component
class StrategiaScalaniaZOdplatnoscia {

    /**
     * This returns a new object and changes neither input. Only the nine fields set below are
     * copied; every other field stays at the Harmonogram default.
     */
    Harmonogram scal(@Nonnull Harmonogram naleznosc, @Nonnull Harmonogram odplatnosc) {
        Harmonogram scalony = new Harmonogram();
        scalony.setSwiadczenie(naleznosc.getSwiadczenie());
        scalony.setDataZa(naleznosc.getDataZa());
        scalony.setIloscSwiadczen(naleznosc.getIloscSwiadczen());
        scalony.setIloscSwiadczen2(naleznosc.getIloscSwiadczen2());
        scalony.setKwota(naleznosc.getKwota());
        scalony.setKwotaCentralna(naleznosc.getKwotaCentralna());
        // All three payment shares come only from odplatnosc, even when naleznosc has its own.
        scalony.setOdplatnosc(odplatnosc.getOdplatnosc());
        scalony.setOdplatnoscRodziny(odplatnosc.getOdplatnoscRodziny());
        scalony.setOdplatnoscGminy(odplatnosc.getOdplatnoscGminy());
        return scalony;
    }
}
