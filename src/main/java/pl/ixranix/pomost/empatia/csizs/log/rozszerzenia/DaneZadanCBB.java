package pl.ixranix.pomost.empatia.csizs.log.rozszerzenia;

import java.util.EnumSet;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.ZnacznikPobraniaStronyDanychType;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.DaneCBB;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

/**
 * Fills the CBB details of a task from one step of its execution; only steps whose response is a
 * data-sharing answer are recorded.
 */
@Component
class DaneZadanCBB {

    void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull RealizacjaZadania.Postep krok) {
        Object trescOdpowiedzi = krok.getTrescOdpowiedzi();
        if (trescOdpowiedzi instanceof KodpUdostepnijDaneType) {
            zarejestrujUdostepnienie(zadanie, (KzadUdostepnijDaneType) krok.getTrescZadania(), (KodpUdostepnijDaneType) trescOdpowiedzi);
        }
    }

    private void zarejestrujUdostepnienie(@Nonnull Zadanie zadanie, @Nonnull KzadUdostepnijDaneType wyslane, @Nonnull KodpUdostepnijDaneType odebrane) {
        DaneCBB daneCBB = new DaneCBB();
        // The page marker comes from the history result when present, otherwise from the identity
        // details, which are then assumed non-null down to the person list.
        ZnacznikPobraniaStronyDanychType znacznikStrony = null != odebrane.getWynikPobraniaHistOb()
                ? odebrane.getWynikPobraniaHistOb().getZnacznikStronyDanych()
                : odebrane.getWynikPobraniaTozsamosciSzczeg().getTozsamosc().getOsoby().getZnacznikStrony();
        daneCBB.setCzyPobranoWszystkieDane(znacznikStrony.isPobranoWszystkieDane());
        // The page number is narrowed to int by a plain cast, so a value beyond the int range
        // would wrap.
        daneCBB.setNrStrony((int) znacznikStrony.getNrStrony());
        // Areas map to Obszar by constant name, so both enums must keep matching names or valueOf
        // throws.
        daneCBB.setObszary(
                wyslane.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci().getOgraniczObszarZabezpieczeniaSpolecznegoKod()
                        .stream()
                        .map(Enum::name)
                        .map(Obszar::valueOf)
                        .collect(Collectors.toCollection(() -> EnumSet.noneOf(Obszar.class)))
        );
        // Replaces any CBB data already on the task with this step's data.
        zadanie.setDaneCBB(daneCBB);
    }

}
