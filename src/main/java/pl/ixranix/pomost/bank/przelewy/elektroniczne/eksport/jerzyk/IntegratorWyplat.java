package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.threeten.extra.LocalDateRange;

import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.dokumenty.DowodOsobisty;
import pl.ixranix.common.model.dokumenty.Paszport;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.model.kontakty.Telefon;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.common.validation.NIP;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.jerzyk.model.wyplaty.Nadawca;
import pl.ixranix.jerzyk.model.wyplaty.Odbiorca;
import pl.ixranix.jerzyk.model.wyplaty.Paczka;
import pl.ixranix.jerzyk.model.wyplaty.Zlecenie;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BledyEksportu;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.dao.ListaWyplatDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Harmonogram;

@Component
public class IntegratorWyplat {
  
  @Autowired
  private TytulyOperacji integratorTytulyOperacjiJerzyk;
  @Autowired
  private ListaWyplatDAO listaDAO;
  
  public Paczka paczka(Parametry parametryEksportu, BledyEksportu bledy) {
    LocalDate dataWyplaty = parametryEksportu.getDzis();
    if (!Strings.isNullOrEmpty(parametryEksportu.getDataWyplaty())) {
      // An explicit payment date overrides today's date. It must be in ISO yyyy-MM-dd form, or
      // parse throws.
      dataWyplaty = LocalDate.parse(parametryEksportu.getDataWyplaty());
    }
    List<ZlecenieWyplatyPS> zlecenia = new ArrayList<>();
    for (Integer id : parametryEksportu.getIdListy()) {
      Lista lista = listaDAO.znajdzPoId(id);
      LocalDate dataListy = LocalDates.from(lista.getData());
      // The export date may not fall before any list's date, since each list's range runs from the
      // list date to the export date.
      Preconditions.checkArgument(!dataWyplaty.isBefore(dataListy), "Data ważności wypłat (" + dataWyplaty + ") nie może być wcześniejsza niż data listy '" + lista.getNumer() + "' [#" + lista.getIdListy() + "] (" + dataListy + ")!");
      List<ZlecenieWyplatyPS> zlecenia2 = zlecenia2(lista, dataWyplaty, bledy, parametryEksportu);
      zlecenia.addAll(zlecenia2);
    }
    // Orders from every selected list are merged per recipient identifier, so one recipient gets a
    // single order with the amounts added together.
    List<ZlecenieWyplatyPS> zleceniaSumowane = zleceniaSumowanePoIdentyfikatorze(zlecenia);
    // Titles are assigned after merging, because the merged orders start without a title.
    integratorTytulyOperacjiJerzyk.ustawTytulyZlecen(zleceniaSumowane, parametryEksportu, bledy);
    DaneUzytkownika du = parametryEksportu.getDaneOps();
    Adres adres = new Adres();
    adres.setMiejscowosc(du.getMiejscowosc());
    adres.setKod(du.getKodPocztowy());
    adres.setUlica(du.getUlica());
    adres.setBudynek(du.getNrDomu());
    adres.setLokal(du.getNrLokalu());
    Nadawca nadawca = new Nadawca();
    nadawca.setKonto(NRB.valueOf(StringUtils.deleteWhitespace(parametryEksportu.getNrKontaOps())));
    nadawca.setNazwa(du.getNazwa());
    nadawca.setAdres(adres);
    Paczka paczka = new Paczka();
    paczka.setData(dataWyplaty);
    paczka.setNadawca(nadawca);
    // Each merged order becomes one output order, with a hash identifier built from its list
    // items.
    paczka.setZlecenia(zleceniaSumowane.stream().map(this::toZlecenie).collect(Collectors.toList()));
    return paczka;
  }
  
  private Zlecenie toZlecenie(IntegratorWyplat.ZlecenieWyplatyPS zleceniePS) {
    Zlecenie zlecenie = new Zlecenie();
    zlecenie.setDataDo(zleceniePS.getDataDo());
    zlecenie.setDataOd(zleceniePS.getDataOd());
    zlecenie.setIdentyfikator(identyfikatorDoJerzyka(zleceniePS.getPozycje()));
    zlecenie.setKwota(zleceniePS.getKwota());
    zlecenie.setOdbiorca(zleceniePS.getOdbiorca());
    Set<Swiadczenie.Kod> kody = zleceniePS.getPozycje().stream().map(PozycjaListy::getHarmonogram).map(Harmonogram::getSwiadczenie).map(Swiadczenie::getKod).collect(Collectors.toSet());
    Adnotacje.TypOdbiorcy typOdbiorcy = Adnotacje.TypOdbiorcy.getByPozycje(zleceniePS.getPozycje());
    // The title prefix depends on the benefit codes of all merged items and on the recipient type.
    String przedrostek = Adnotacje.komornicza(kody, typOdbiorcy);
    zlecenie.setTytul(przedrostek + zleceniePS.getTytul());
    return zlecenie;
  }
  
  // Identyfikator zlecenia: pierwsze 16 znaków skrótu SHA-256 z posortowanych identyfikatorów pozycji
  private String identyfikatorDoJerzyka(List<PozycjaListy> pozycje) {
    Hasher hasher = Hashing.sha256().newHasher();
    // The ids are sorted before hashing, so the same set of items always gives the same
    // identifier, whatever order the lists supplied them in.
    pozycje.stream().map(PozycjaListy::getIdPozycji).sorted().forEach(i -> hasher.putLong(i));
    // Takes the first 16 hex characters of the 64-character SHA-256 digest.
    return hasher.hash().toString().substring(0, 16);
  }
  
  private List<ZlecenieWyplatyPS> zleceniaSumowanePoIdentyfikatorze(List<ZlecenieWyplatyPS> niesumowane) {
    ListMultimap<String, ZlecenieWyplatyPS> mapaZlecen = ArrayListMultimap.create();
    for (ZlecenieWyplatyPS stare : niesumowane) {
      mapaZlecen.put(stare.getIdentyfikator(), stare);
    }
    List<ZlecenieWyplatyPS> zlecenia = new ArrayList<>();
    for (String identyfikator : mapaZlecen.keySet()) {
      zlecenia.add(suma(mapaZlecen.get(identyfikator)));
    }
    return zlecenia;
  }
  
  private IntegratorWyplat.ZlecenieWyplatyPS suma(List<ZlecenieWyplatyPS> skladniki) {
    Set<String> tytuly = new HashSet<>();
    ZlecenieWyplatyPS zlecenie = new ZlecenieWyplatyPS();
    zlecenie.setKwota(BigDecimal.ZERO);
    // Each group holds at least one item, because it is built from the keys of a multimap, so
    // get() cannot fail here. The first item supplies the recipient and the starting dates.
    ZlecenieWyplatyPS theChosenOne = skladniki.stream().findFirst().get();
    zlecenie.setOdbiorca(theChosenOne.getOdbiorca());
    zlecenie.setDataOd(theChosenOne.getDataOd());
    zlecenie.setDataDo(theChosenOne.getDataDo());
    for (ZlecenieWyplatyPS skladnik : skladniki) {
      zlecenie.setKwota(zlecenie.getKwota().add(skladnik.getKwota()));
      // The merged validity window is the intersection of the parts: the latest start and the
      // earliest end. For example, 2024-03-01..03-10 merged with 2024-03-05..03-15 gives
      // 03-05..03-10.
      zlecenie.setDataOd(Collections.max(Lists.newArrayList(skladnik.getDataOd(), zlecenie.getDataOd())));
      zlecenie.setDataDo(Collections.min(Lists.newArrayList(skladnik.getDataDo(), zlecenie.getDataDo())));
      // The collected titles are not copied to the result, so the merged order's title is set
      // later, by ustawTytulyZlecen.
      tytuly.add(skladnik.getTytul());
      zlecenie.pozycje.addAll(skladnik.getPozycje());
    }
    return zlecenie;
  }
  
  private List<ZlecenieWyplatyPS> zlecenia2(Lista lista, LocalDate dataWaznosciWyplat, BledyEksportu bledy, Parametry param) {
    List<ZlecenieWyplatyPS> zlecenia = Lists.newArrayList();
    // The range is closed, so both the list date and the payment date are valid days.
    LocalDateRange range = LocalDateRange.ofClosed(LocalDates.from(lista.getData()), dataWaznosciWyplat);
    for (PozycjaListy pozycja : lista.getPozycjeListy()) {
      ZlecenieWyplatyPS zlecenie = zlecenie(pozycja, bledy, range, param);
      if (zlecenie != null) {
        zlecenia.add(zlecenie);
      }
    }
    return zlecenia;
  }
  
  private ZlecenieWyplatyPS zlecenie(PozycjaListy pozycja, BledyEksportu bledy, LocalDateRange range, Parametry param) {
    // The order is dropped when building the recipient recorded any new error. The error count
    // before and after is compared instead of checking the recipient itself.
    int liczbaBledowPrzed = bledy.getLiczbaBledow();
    ZlecenieWyplatyPS zlecenie = new ZlecenieWyplatyPS();
    zlecenie.setDataOd(range.getStart());
    zlecenie.setDataDo(range.getEndInclusive());
    zlecenie.setOdbiorca(odbiorca(pozycja, bledy));
    // If odbiorca returned null, the item is skipped; the error has already been recorded.
    if (zlecenie.getOdbiorca() == null) {
      return null;
    }
    zlecenie.setIdentyfikator(zlecenie.getOdbiorca().getIdentyfikator());
    zlecenie.setKwota(pozycja.getKwotaDoWyplaty());
    zlecenie.getPozycje().add(pozycja);
    int liczbaBledowPo = bledy.getLiczbaBledow();
    // A null result means the item is skipped. zlecenia2 filters these out.
    return liczbaBledowPrzed == liczbaBledowPo ? zlecenie : null;
  }
  
  private Odbiorca odbiorca(PozycjaListy pozycjaListy, BledyEksportu bledy) {
    // This flag is always true, so the choice depends only on which party the schedule carries. A
    // business entity takes precedence over a person.
    boolean pierwszeWejscie = true;
    if (pozycjaListy.getHarmonogram().getPodmiotGospodarczy() != null && pierwszeWejscie) {
      return odbiorcaP(pozycjaListy, bledy);
    } else if (pozycjaListy.getHarmonogram().getOsoba() != null && pierwszeWejscie) {
      return odbiorcaO(pozycjaListy, bledy);
    } else {
      bledy.getGlobalneBledy().add("Nie można określić odbiorcy dla  " + pozycjaListy.toString() + " " + pozycjaListy.getHarmonogram().toString());
      return null;
    }
  }
  
  private Odbiorca odbiorcaP(PozycjaListy pozycjaListy, BledyEksportu bledy) {
    PodmiotGosp podmiot = pozycjaListy.getHarmonogram().getPodmiotGospodarczy();
    Odbiorca odbiorca = new Odbiorca();
    odbiorca.setAdres(adres(podmiot));
    odbiorca.setNazwa(podmiot.getNazwa());
    odbiorca.setTelefon(telefon(podmiot.getTelefon()));
    setNumeryIdentyfikacyjne(odbiorca, podmiot, bledy);
    return odbiorca;
  }      

  private void setNumeryIdentyfikacyjne(Odbiorca odbiorca, PodmiotGosp podmiot, BledyEksportu bledy) {
    // A NIP that is present but invalid leaves the identifier unset, and an error is recorded for
    // it. Only a missing NIP falls back to the internal id.
    if (!Strings.isNullOrEmpty(podmiot.getNip())) {
      if (NIP.isValid(podmiot.getNip())) {
        odbiorca.setIdentyfikator("NIP-" + podmiot.getNip());
      } else {
        bledy.getGlobalneBledy().add("Niepoprawny numer NIP: " + podmiot.getNip() + " dla podmiotu [#" + podmiot.getIdPodmiotu() + "]");
      }
    } else {
      odbiorca.setIdentyfikator("PODMIOT_GOSP[#" + podmiot.getIdPodmiotu() + "]");
    }
  }
  
  private Odbiorca odbiorcaO(PozycjaListy pozycja, BledyEksportu bledy) {
    Osoba osoba = pozycja.getHarmonogram().getOsoba();
    Odbiorca odbiorca = new Odbiorca();
    odbiorca.setAdres(adres(osoba));
    odbiorca.setNazwa(osoba.getImieNazwisko());
    odbiorca.setTelefon(telefon(osoba.getTelefon()));
    setNumeryIdentyfikacyjne(odbiorca, osoba, bledy);
    return odbiorca;
  }

  private Telefon telefon(String telefon) {
    if (!Strings.isNullOrEmpty(telefon)) {
      String _telefon = StringUtils.deleteWhitespace(telefon);
      // Ujednolicenie oznaczeń numeru wewnętrznego ("wew", "wew.", "w.", "w") do "wew."
      _telefon = _telefon.replaceAll("wew\\.?|w\\.?", "wew.");
      _telefon = _telefon.replace("(", "");
      _telefon = _telefon.replace(")", "");
     
      if (!Strings.isNullOrEmpty(_telefon)) {
        Iterable<String> iterable = Splitter.on("wew.").split(_telefon);
        List<String> list = Lists.newArrayList(iterable);
        String numer = null;
        String wew = null;
        // Splitter always returns at least one element, so this branch is never taken.
        if (list.isEmpty()) {
          numer = _telefon;
        } else if (list.size() == 1) {
          numer = list.get(0);
        } else if (list.size() >= 2) {
          numer = list.get(0);
          wew = list.get(1);
        }
        Telefon tel = new Telefon();
        // A bare 9-digit number gets the +48 prefix. Numbers in other formats leave the number
        // empty but still return the Telefon object.
        if (numer.matches("\\d{9}")) {
          tel.setNumer("+48" + numer);
        } else if (numer.matches("\\+48\\d{9}") || numer.matches("0048\\d{9}") || numer.matches("\\+48\\d{9}")) {
          tel.setNumer(numer);
        }
        if (!Strings.isNullOrEmpty(wew)) {
          tel.setRozszerzenie(wew);
        }
        return tel;
      } else {
        return null;
      }
    } else {
      return null;
    }
  }
  
  private void setNumeryIdentyfikacyjne(Odbiorca odbiorca, Osoba osoba, BledyEksportu bledy) {

    // A document number is read only when the citizenship code is "500". Otherwise only the PESEL
    // can identify the person.
    if ("500".equals(osoba.getKodObywatelstwa())) {
      String rodzajDokumentuStr = osoba.getKodRodzajuDokumentu();
      // A document that is not an ID card or a passport is ignored.
      DokumentTozsamosci.Rodzaj rodzaj = DokumentTozsamosci.Rodzaj.getByValue(rodzajDokumentuStr);
      if (DokumentTozsamosci.Rodzaj.DOWOD_OSOBISTY== rodzaj) {
        String dowodStr = osoba.getNumerDokumentu();
        if (!Strings.isNullOrEmpty(dowodStr)) {
          String _dowodStr = StringUtils.deleteWhitespace(dowodStr);
          try {
            DowodOsobisty dowod = DowodOsobisty.valueOf(_dowodStr);
            odbiorca.setDowod(dowod);
          } catch (Exception e) {
            bledy.getBledyOsob().put(osoba, "błędny numer dowodu: " + e.getMessage());
          }
        }
      } else if (DokumentTozsamosci.Rodzaj.PASZPORT == rodzaj) {
        String paszportStr = osoba.getNumerDokumentu();
        if (!Strings.isNullOrEmpty(paszportStr)) {
          String _paszportStr = StringUtils.deleteWhitespace(paszportStr);
          try {
            Paszport paszport = Paszport.valueOf(_paszportStr);
            odbiorca.setPaszport(paszport);
          } catch (Exception e) {
            bledy.getBledyOsob().put(osoba, e.getMessage());
          }
        }
      }
    }

    String _pesel = osoba.getPesel();
    if (!Strings.isNullOrEmpty(_pesel)) {
      if (PESEL.isValid(_pesel)) {
        odbiorca.setPesel(pl.ixranix.common.model.PESEL.valueOf(osoba.getPesel()));
      } else {
        bledy.getBledyOsob().put(osoba, "Niepoprawny numer pesel: " + _pesel);
      }
    }
    // The identifier prefers PESEL, then ID card, then passport. The same key groups orders for
    // one person across lists.
    if (odbiorca.getPesel() != null) {
      odbiorca.setIdentyfikator("PESEL-" + odbiorca.getPesel().value());
    } else if (odbiorca.getDowod() != null) {
      odbiorca.setIdentyfikator("DOWOD-" + odbiorca.getDowod().value());
    } else if (odbiorca.getPaszport()!= null) {
      odbiorca.setIdentyfikator("PASZPORT-" + odbiorca.getPaszport().value());
    } else {
      // The internal id is still set here, but the recorded error means the order is dropped
      // anyway.
      odbiorca.setIdentyfikator("OSOBA[#" + osoba.getIdOsoby() + "]");
      bledy.getBledyOsob().put(osoba, "Brak identyfikatora dla osoby PESEL, numer dowodu oraz numer paszportu są puste lub niepoprawne.");
    }
  }

  private Adres adres(Osoba osoba) {
    Adres adres = new Adres();
    adres.setBudynek(osoba.getNrDomu());
    adres.setGmina(osoba.getGmina());
    adres.setKod(osoba.getKodPocztowy());
    adres.setLokal(osoba.getNrLokalu());
    adres.setMiejscowosc(osoba.getMiejscowosc());
    adres.setPowiat(osoba.getPowiat());
    adres.setUlica(osoba.getUlica());
    adres.setWojewodztwo(osoba.getWojewodztwo());
    return adres;
  }

 private Adres adres(PodmiotGosp podmiot) {
    Adres adres = new Adres();
    adres.setBudynek(podmiot.getNrDomu());
    adres.setGmina(podmiot.getGmina());
    adres.setKod(podmiot.getKodPocztowy());
    adres.setLokal(podmiot.getNrLokalu());
    adres.setMiejscowosc(podmiot.getMiejscowosc());
    adres.setPowiat(podmiot.getPowiat());
    adres.setUlica(podmiot.getUlica());
    adres.setWojewodztwo(podmiot.getWojewodztwo());
    return adres;
  }
   
  @NoArgsConstructor
  @AllArgsConstructor
  @Builder
  @Data
  @ToString
  @EqualsAndHashCode(callSuper = true)
  public static class ZlecenieWyplatyPS extends ZleceniePS {

    @NotNull
    private Odbiorca odbiorca;

    @NotNull
    private LocalDate dataOd;

    @NotNull
    private LocalDate dataDo;

  }
}
