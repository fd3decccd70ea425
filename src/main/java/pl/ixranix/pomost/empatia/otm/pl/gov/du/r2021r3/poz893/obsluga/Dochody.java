package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.dao.ZaswiadczenieDochodoweDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;
import pl.ixranix.pomost.util.NumberUtils;

@Component
public class Dochody {

  public static final Set<String> EMERYTURA_LUB_RENTA = ImmutableSet.of("10", "11", "12", "12x", "13", "24", "30");

  @Autowired
  private ZaswiadczenieDochodoweDAO zaswiadczenieDochodoweDAO;

  /**
   * Gives income as a percentage of the criterion, to 2 decimals and rounding half up: 1500
   * against 1000 gives 150.00. A zero or negative criterion yields 0.00 instead of dividing.
   */
  public BigDecimal procentKryterium(BigDecimal kryteriumDochodwe, BigDecimal lacznyDochod) {
    return kryteriumDochodwe.signum() > 0
      ? lacznyDochod.multiply(NumberUtils.STO_2).divide(kryteriumDochodwe, 2, BigDecimal.ROUND_HALF_UP)
      : NumberUtils.ZERO_2;
  }

  public void zapiszDochodOsoby(Integer osoba, LocalDate naDzien, List<ZaswiadczenieDochodowePozycja> listaPozycji) {
    // Existing positions are reused in order and overwritten, so their identities are kept;
    // surplus incoming positions are added as new objects.
    ZaswiadczenieDochodowe zaswiadczenie = zaswiadczenie(naDzien, osoba);
    Iterator<ZaswiadczenieDochodowePozycja> pozycjeNaZaswiadczeniu = zaswiadczenie.getListaPozycji().iterator();
    List<ZaswiadczenieDochodowePozycja> nowePozycjeZaswiadczenia = new ArrayList<>();
    boolean zaznaczonoBrakDochodu = false;
    for (ZaswiadczenieDochodowePozycja pDoZapisu : listaPozycji) {
      ZaswiadczenieDochodowePozycja nowaPozycja = pDoZapisu;
      if (pozycjeNaZaswiadczeniu.hasNext()) {
        ZaswiadczenieDochodowePozycja pZZaswiadczenia = pozycjeNaZaswiadczeniu.next();
        przepiszDane(pDoZapisu, pZZaswiadczenia);
        nowaPozycja = pZZaswiadczenia;
      }
      // A null kind counts as "00" and is dropped. Kind "33" is also dropped, but it marks the
      // certificate as filled in.
      switch (MoreObjects.firstNonNull(nowaPozycja.getRodzaj(), "00")) {
        case "00":
          continue;
        case "33":
          zaznaczonoBrakDochodu = true;
          continue;
        default:
          nowaPozycja.setZaswiadczenie(zaswiadczenie);
          nowePozycjeZaswiadczenia.add(nowaPozycja);
      }
    }
    // The certificate counts as given if "no income" was marked or at least one real position
    // remains.
    zaswiadczenie.setPodano(zaznaczonoBrakDochodu || !nowePozycjeZaswiadczenia.isEmpty());
    // Positions that were not reused, or were filtered out, vanish when the list is replaced.
    zaswiadczenie.getListaPozycji().clear();
    zaswiadczenie.getListaPozycji().addAll(nowePozycjeZaswiadczenia);
    if (zaswiadczenie.getIdZaswiadczenia() == null) {
      zaswiadczenieDochodoweDAO.zapisz(zaswiadczenie);
    } else {
      zaswiadczenieDochodoweDAO.uaktualnij(zaswiadczenie);
    }
  }

  private void przepiszDane(ZaswiadczenieDochodowePozycja z, ZaswiadczenieDochodowePozycja na) {
    na.setHa(z.getHa());
    na.setRodzaj(z.getRodzaj());
    na.setUwzgledniac(z.getUwzgledniac());
    na.setWysokosc(z.getWysokosc());
  }

  private ZaswiadczenieDochodowe zaswiadczenie(LocalDate dataWywiadu, Integer idOsoby) {
    Osoba osoba = new Osoba();
    osoba.setIdOsoby(idOsoby);
    ZaswiadczenieDochodowe aktualneZaswiadczenie = zaswiadczenieDochodoweDAO.findAktualneDlaOsoby(idOsoby, dataWywiadu);
    // A certificate is reused only if it is dated exactly on the interview date. Otherwise a new
    // one is started for that date, pointing to a bare Osoba that carries only the id.
    if (aktualneZaswiadczenie != null && aktualneZaswiadczenie.getData().equals(dataWywiadu)) {
      return aktualneZaswiadczenie;
    } else {
      ZaswiadczenieDochodowe zaswiadczenie = new ZaswiadczenieDochodowe();
      zaswiadczenie.setData(dataWywiadu);
      zaswiadczenie.setPodano(Boolean.TRUE);
      zaswiadczenie.setOsoba(osoba);
      zaswiadczenie.setListaPozycji(new ArrayList<>());
      return zaswiadczenie;
    }
  }

}
