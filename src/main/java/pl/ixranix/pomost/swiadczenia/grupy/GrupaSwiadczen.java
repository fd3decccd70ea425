package pl.ixranix.pomost.swiadczenia.grupy;

import com.google.common.base.Enums;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import pl.ixranix.pomost.orm.Swiadczenie.Kod;
import pl.ixranix.pomost.util.ZasilkiUtils;

/**
 * Grupy świadczeń podsumowań list wypłat, jak wiersze PodsumowaniaListWyplat: wg zestawu z
 * ZasilkiUtils albo wg wymienionych kodów. Wiersze tamtej listy rozróżniane tylko flagą (specjalne
 * zasiłki celowe, wynagrodzenia ze środków własnych albo centralnych) mają tu jedną grupę, bo
 * grupa rozróżnia świadczenia tylko po kodzie.
 */
public enum GrupaSwiadczen {

    /**
     * Declaration order is the row order returned by GrupySwiadczen.lista(), so moving a constant
     * moves its row. Constants built from a set look up their codes on every kody() call.
     */
    ZASILKI_STALE(ZasilkiUtils.ZESTAW_STALE),
    ZASILKI_OKRESOWE(ZasilkiUtils.ZESTAW_OKRESOWE),
    ZASILKI_CELOWE(ZasilkiUtils.ZESTAW_CELOWE),
    POSILKI(ZasilkiUtils.ZESTAW_POSILKI),
    /** Zestaw schronienia bez pobytu w DPS, który ma własną grupę. */
    UDZIELENIE_SCHRONIENIA(ZasilkiUtils.ZESTAW_DPS, Kod.DPS_01, Kod.POBYT_07),
    /**
     * These two codes are removed from UDZIELENIE_SCHRONIENIA, so each of them falls only into
     * this group.
     */
    POBYT_W_DPS(Kod.DPS_01, Kod.POBYT_07),
    USLUGI_OPIEKUNCZE(Kod.USLUGI_01, Kod.USLUGI_02, Kod.USLUGI_03, Kod.USLUGI_04, Kod.USLUGI_05),
    USLUGI_OPIEKUNCZE_SASIEDZKIE(Kod.USL_SA_01, Kod.USL_SA_02, Kod.USL_SA_03),
    USLUGI_OPIEKUNCZE_75(Kod.USLUGI_06),
    USLUGI_OPIEKUNCZE_SFWON(Kod.USLUGI_07),
    SPECJALISTYCZNE_USLUGI_OPIEKUNCZE(Kod.USL_SP_01, Kod.USL_SP_02, Kod.USL_SP_03, Kod.USL_SP_04, Kod.USL_SP_05, Kod.USL_SP_06),
    SPECJALISTYCZNE_USLUGI_OPIEKUNCZE_75(Kod.USL_SP_07),
    SPECJALISTYCZNE_USLUGI_OPIEKUNCZE_SFWON(Kod.USL_SP_08),
    SPECJALISTYCZNE_USLUGI_OPIEKUNCZE_ZAB_PSYCH(Kod.US_SPP_01, Kod.US_SPP_02, Kod.US_SPP_03, Kod.US_SPP_05, Kod.US_SPP_55, Kod.US_SPP_06),
    POMOC_RZECZOWA(Kod.UBRANIE, Kod.INNA_RZECZOWA),
    UKR_JEDNORAZOWE_SWIADCZENIE(Kod.UKR_202202_300),
    UKR_ZAKWATEROWANIE_I_WYZYWIENIE(Kod.UKR_202202_40),
    SKLADKI_EMERYTALNO_RENTOWE(ZasilkiUtils.ZESTAW_SKLADKA_EME_REN),
    SKLADKI_ZDROWOTNE(ZasilkiUtils.ZESTAW_SKLADKA_ZDROWOTNA),
    TELEOPIEKA(Kod.TELEOPIEKA_01),
    /**
     * Bare numbers are set numbers passed to ZasilkiUtils.kodyZasilkowZZestawu, with no codes
     * removed.
     */
    WYNAGRODZENIA_DLA_OPIEKUNA(26),
    WYNAGRODZENIA_RZ(ZasilkiUtils.ZESTAW_WYNAGRODZENIA_RZ),
    REPATRIANCI(18),
    POMOC_NA_USAMODZIELNIENIE(22),
    JEDNORAZOWE_SWIADCZENIE(19),
    POMOC_PRZY_ZDARZENIU_LOSOWYM(20),
    UTRZYMANIE_DZIECKA_W_RODZINIE(21),
    POMOC_DLA_UCHODZCOW(23),
    SKIEROWANIE_DO_PLACOWEK(24),
    POMOC_DLA_CUDZOZIEMCOW(25),
    PIECZA_UTRZYMANIE_DZIECKA(41),
    PIECZA_USAMODZIELNIENIE_I_NAUKA(42),
    PIECZA_MIESZKANIE_I_REMONT(48),
    PIECZA_DOFINANSOWANIE_WYPOCZYNKU(47),
    PIECZA_ZDARZENIE_LOSOWE(40),
    PIECZA_DODATEK_WYCHOWAWCZY(49);

    /** Zestaw z ZasilkiUtils albo null, gdy grupa to wymienione kody. */
    private final Integer zestaw;

    /** Kody grupy albo, przy zestawie, kody z niego wyłączone. */
    private final Set<Kod> kody;

    /**
     * For a set, the listed codes are removed from the set's result, not added to it.
     */
    GrupaSwiadczen(int zestaw, Kod... bezKodow) {
        this.zestaw = zestaw;
        this.kody = ImmutableSet.copyOf(bezKodow);
    }

    GrupaSwiadczen(Kod... kody) {
        this.zestaw = null;
        this.kody = ImmutableSet.copyOf(kody);
    }

    /**
     * Kody świadczeń grupy; nazwy z listy zestawu, których nie ma wśród kodów świadczeń, są
     * pomijane.
     */
    public Set<Kod> kody() {
        // Without a set, the fixed immutable list is returned as it is.
        if (zestaw == null) {
            return kody;
        }
        // The set is read again on every call. Enums.getIfPresent drops names that match no Kod
        // constant instead of throwing, as valueOf would. The result is immutable.
        return ZasilkiUtils.kodyZasilkowZZestawu(zestaw).stream()
                .map(nazwa -> Enums.getIfPresent(Kod.class, nazwa))
                .filter(kod -> kod.isPresent() && !kody.contains(kod.get()))
                .map(kod -> kod.get())
                .collect(ImmutableSet.toImmutableSet());
    }
}
