package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20231108;

import com.google.common.base.Functions;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import pl.ixranix.common.web.config.MRiPSConfiguration;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.CzęśćDział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.CzęśćDział2Wiersz;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Zatrudnienie;

final class StrukturaDzialu2 {

  private StrukturaDzialu2() {
  }

  static List<MRiPSConfiguration.Zatrudnienie> zatrudnienie(Dział2 dzial2) {
    // The result keeps the order of the rows listed in dzial2Zatrudnienie. Only pozycja, ogolem
    // and pelneEtaty are copied, so nested wTym and zTego children are not rebuilt here.
    return dzial2Zatrudnienie(dzial2)
            .map(z -> MRiPSConfiguration.Zatrudnienie.builder()
                    .pozycja(z.getPozycja())
                    .ogolem(z.getOgolem())
                    .pelneEtaty(z.getPelneEtaty())
                    .build())
            .collect(Collectors.toList());
  }

  static Map<String, Zatrudnienie> indeks(Dział2 dzial2) {
    return dzial2Zatrudnienie(dzial2)
            .collect(Collectors.toMap(Zatrudnienie::getPozycja, Functions.identity()));
  }

  static Map<String, MRiPSConfiguration.Zatrudnienie> indeks(MRiPSConfiguration.Zatrudnienie zatrudnienie) {
    // The root itself is included in the index together with all its descendants. Unlike the
    // Dział2 path, rows with an empty pozycja are not filtered out: one empty key indexes
    // normally, but two equal keys make uniqueIndex throw. A null key also makes it throw.
    return Maps.uniqueIndex(trawers(zatrudnienie), MRiPSConfiguration.Zatrudnienie::getPozycja);
  }

  private static Stream<Zatrudnienie> dzial2Zatrudnienie(Dział2 dzial2) {
    CzęśćDział2 czesc1 = dzial2.getCzesc1();
    CzęśćDział2 czesc2 = dzial2.getCzesc2();
    CzęśćDział2 czesc3 = dzial2.getCzesc3();
    // Only the final rows in these chains may be null, because the filter below drops them. The
    // three parts and every intermediate getWTym, getWTymSiedziba, getPracownicyOgolem,
    // getPracownicyUslugiOpiekuncze, getPracownicySpecjalistyczneUslugiOpiekuncze and
    // getPracownicyZdrowie are dereferenced directly. If any of those is null, the stream throws
    // NullPointerException before the filter runs. The three parts list the same rows in the same
    // order, so a row added to one part should be added to all three. This order fixes the element
    // order of the list that zatrudnienie returns.
    return Stream.of(
            czesc1.getAspirant(),
            czesc1.getAsystenciOsobyNiep(),
            czesc1.getDyrektor(),
            czesc1.getGlownySpecjalista(),
            czesc1.getInneSpecjalistyczne(),
            czesc1.getInspektor(),
            czesc1.getInstruktorzyTerapii(),
            czesc1.getKierownik(),
            czesc1.getKonsultant(),
            czesc1.getKoordynatorKomputeryzacji(),
            czesc1.getOrganizatorPomocy(),
            czesc1.getPedagodzy(),
            czesc1.getPracownicyOgolem(),
            czesc1.getPracownicyOgolem().getWTym().getGlownySpecjalistaPracySocjalnej(),
            czesc1.getPracownicyOgolem().getWTym().getPracownikSocjalny(),
            czesc1.getPracownicyOgolem().getWTym().getSpecjalistaPracySocjalnej(),
            czesc1.getPracownicyOgolem().getWTym().getStarszyPracownikSocjalny(),
            czesc1.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnej(),
            czesc1.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnejKoord(),
            czesc1.getPracownicyOgolem().getWTymSiedziba().getPracaPozaSiedziba(),
            czesc1.getPracownicyOgolem().getWTymSiedziba().getPracaWywiadyPozaSiedziba(),
            czesc1.getPracownicyOgolem().getWTymSiedziba().getWywiadyPozaSiedziba(),
            czesc1.getPracownicyPozostali(),
            czesc1.getPracownicyUslugiOpiekuncze(),
            czesc1.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze(),
            czesc1.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze().getWTym().getPracownicyZaburzeniaPsychiczne(),
            czesc1.getPracownicyZdrowie(),
            czesc1.getPracownicyZdrowie().getWTym().getLekarze(),
            czesc1.getPracownicyZdrowie().getWTym().getPielegniarki(),
            czesc1.getPracownicyZdrowie().getWTym().getPracownicyZdrowieInni(),
            czesc1.getPsycholodzy(),
            czesc1.getRadcaPrawny(),
            czesc1.getZastepcaDyrektora(),
            czesc1.getZatrudnienieOgolem(),
            czesc2.getAspirant(),
            czesc2.getAsystenciOsobyNiep(),
            czesc2.getDyrektor(),
            czesc2.getGlownySpecjalista(),
            czesc2.getInneSpecjalistyczne(),
            czesc2.getInspektor(),
            czesc2.getInstruktorzyTerapii(),
            czesc2.getKierownik(),
            czesc2.getKonsultant(),
            czesc2.getKoordynatorKomputeryzacji(),
            czesc2.getOrganizatorPomocy(),
            czesc2.getPedagodzy(),
            czesc2.getPracownicyOgolem(),
            czesc2.getPracownicyOgolem().getWTym().getGlownySpecjalistaPracySocjalnej(),
            czesc2.getPracownicyOgolem().getWTym().getPracownikSocjalny(),
            czesc2.getPracownicyOgolem().getWTym().getSpecjalistaPracySocjalnej(),
            czesc2.getPracownicyOgolem().getWTym().getStarszyPracownikSocjalny(),
            czesc2.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnej(),
            czesc2.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnejKoord(),
            czesc2.getPracownicyOgolem().getWTymSiedziba().getPracaPozaSiedziba(),
            czesc2.getPracownicyOgolem().getWTymSiedziba().getPracaWywiadyPozaSiedziba(),
            czesc2.getPracownicyOgolem().getWTymSiedziba().getWywiadyPozaSiedziba(),
            czesc2.getPracownicyPozostali(),
            czesc2.getPracownicyUslugiOpiekuncze(),
            czesc2.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze(),
            czesc2.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze().getWTym().getPracownicyZaburzeniaPsychiczne(),
            czesc2.getPracownicyZdrowie(),
            czesc2.getPracownicyZdrowie().getWTym().getLekarze(),
            czesc2.getPracownicyZdrowie().getWTym().getPielegniarki(),
            czesc2.getPracownicyZdrowie().getWTym().getPracownicyZdrowieInni(),
            czesc2.getPsycholodzy(),
            czesc2.getRadcaPrawny(),
            czesc2.getZastepcaDyrektora(),
            czesc2.getZatrudnienieOgolem(),
            czesc3.getAspirant(),
            czesc3.getAsystenciOsobyNiep(),
            czesc3.getDyrektor(),
            czesc3.getGlownySpecjalista(),
            czesc3.getInneSpecjalistyczne(),
            czesc3.getInspektor(),
            czesc3.getInstruktorzyTerapii(),
            czesc3.getKierownik(),
            czesc3.getKonsultant(),
            czesc3.getKoordynatorKomputeryzacji(),
            czesc3.getOrganizatorPomocy(),
            czesc3.getPedagodzy(),
            czesc3.getPracownicyOgolem(),
            czesc3.getPracownicyOgolem().getWTym().getGlownySpecjalistaPracySocjalnej(),
            czesc3.getPracownicyOgolem().getWTym().getPracownikSocjalny(),
            czesc3.getPracownicyOgolem().getWTym().getSpecjalistaPracySocjalnej(),
            czesc3.getPracownicyOgolem().getWTym().getStarszyPracownikSocjalny(),
            czesc3.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnej(),
            czesc3.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnejKoord(),
            czesc3.getPracownicyOgolem().getWTymSiedziba().getPracaPozaSiedziba(),
            czesc3.getPracownicyOgolem().getWTymSiedziba().getPracaWywiadyPozaSiedziba(),
            czesc3.getPracownicyOgolem().getWTymSiedziba().getWywiadyPozaSiedziba(),
            czesc3.getPracownicyPozostali(),
            czesc3.getPracownicyUslugiOpiekuncze(),
            czesc3.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze(),
            czesc3.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze().getWTym().getPracownicyZaburzeniaPsychiczne(),
            czesc3.getPracownicyZdrowie(),
            czesc3.getPracownicyZdrowie().getWTym().getLekarze(),
            czesc3.getPracownicyZdrowie().getWTym().getPielegniarki(),
            czesc3.getPracownicyZdrowie().getWTym().getPracownicyZdrowieInni(),
            czesc3.getPsycholodzy(),
            czesc3.getRadcaPrawny(),
            czesc3.getZastepcaDyrektora(),
            czesc3.getZatrudnienieOgolem())
            .filter(Objects::nonNull)
            .map(CzęśćDział2Wiersz::getZatrudnienie)
            .flatMap(Collection::stream)
            .filter(z -> !Strings.isNullOrEmpty(z.getPozycja()));
  }

  private static Iterable<MRiPSConfiguration.Zatrudnienie> trawers(MRiPSConfiguration.Zatrudnienie rodzic) {
    // Pre-order puts each parent first, then its wTym descendants, then its zTego descendants. The
    // walk is lazy, so it reflects the tree as it is when iterated.
    return Traverser.forTree(StrukturaDzialu2::dzieci).depthFirstPreOrder(rodzic);
  }

  private static Iterable<MRiPSConfiguration.Zatrudnienie> dzieci(MRiPSConfiguration.Zatrudnienie rodzic) {
    return Iterables.concat(wTym(rodzic), zTego(rodzic));
  }

  private static Iterable<MRiPSConfiguration.Zatrudnienie> wTym(MRiPSConfiguration.Zatrudnienie rodzic) {
    // A null wTym or zTego is treated as having no children. Each WTym group adds its own list of
    // entries in order.
    return rodzic.getwTym() != null
            ? FluentIterable.from(rodzic.getwTym()).transformAndConcat(MRiPSConfiguration.Zatrudnienie.WTym::getZatrudnienie)
            : ImmutableList.of();
  }

  private static Iterable<MRiPSConfiguration.Zatrudnienie> zTego(MRiPSConfiguration.Zatrudnienie rodzic) {
    return rodzic.getzTego() != null ? rodzic.getzTego().getZatrudnienie() : ImmutableList.of();
  }
}
