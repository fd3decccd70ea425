package pl.ixranix.pomost.service.tytulWykonawczy;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.common.io.Resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.cxf.jaxrs.client.WebClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2020._07._06.ed.definicjetypy.TKodKraju;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TNaleznosc;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TOsobaFizycznaMinimalna;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TOsobaUpowazniona;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.DaneDokumentuTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.KodowanieTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.OpisDokumentuTyp;
import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.pomost.dao.ElektronicznyTytulWykonawczyDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.UstawieniaWindykacjiTW1E;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostki;
import pl.ixranix.tytul_wykonawczy_elektroniczny.model.EtwApiReponse;
import pl.ixranix.tytul_wykonawczy_elektroniczny.model.EtwApiRequest;
import pl.ixranix.tytul_wykonawczy_elektroniczny.model.WersjaEtw;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.ObjectFactory;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TDaneReferencyjneTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TDokument;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TKodFormularzaTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TNaglowekTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TTrescDokumentu;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TWniosek;
import pl.ixranix.tytul_wykonawczy_elektroniczny.utils.AesUtils;
import pl.ixranix.tytul_wykonawczy_elektroniczny.utils.GzipUtils;
import pl.ixranix.tytul_wykonawczy_elektroniczny.utils.TytulWykonawczyWydruk;

@Service
@Transactional(readOnly = true)
public class ElektronicznyTytulWykonawczyv15Service {

  private final static Logger log = LoggerFactory.getLogger(ElektronicznyTytulWykonawczyv15Service.class);
  private final static QName QNAME = new QName(TDokument.class.getPackage().getAnnotation(XmlSchema.class).namespace(), "Dokument");
  private final static String XSD_LOKALIZACJA = "TW-1(5)_v1-8E.xsd";
  private static final String AKT_NORMATYWNY = "Ustawa z dnia 28 listopada 2003 r. o świadczeniach rodzinnych";
  private static final String PODSTAWA_PRAWNA = "art. 26 ustawy z dnia 17 czerwca 1966 r. o postępowaniu egzekucyjnym w administracji (Dz. U. z 2020 r. poz. 1427, z późn. zm.), zwanej dalej „ustawą”";
  @Autowired
  @Qualifier("eTWClient")
  private WebClient webClient;
  @Autowired
  private DaneUzytkownikaService daneUzytkownikaService;
  @Autowired
  private ElektronicznyTytulWykonawczyDAO elektronicznyTytulWykonawczyDAO;
  @Autowired
  private Repozytorium repo;
  @Value("${etw.url}/ai/api/v1/etw-documents")
  private String etwUrl;
  private final ObjectFactory objectFactory = new ObjectFactory();
  private final pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.ObjectFactory objectFactoryCommons = new pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.ObjectFactory();


  /**
   * Returns field path to message, keyed by the form path under the prefix ("etwc" by default). An
   * empty map means the container passed. The XSD check runs only when all field checks pass, and
   * its errors go under the global Stripes key. Many checks dereference nested parts of tw1e
   * without null tests, so the container is expected to have the skeleton built by nowy() or
   * utworz().
   */
  public Map<String, String> waliduj(ElektronicznyTytulWykonawczyContainer etwc, @Nullable String prefix) {
    String _prefix = MoreObjects.firstNonNull(prefix, "etwc");

    Map<String, String> mapa = Maps.newHashMap();
    if (etwc.getPozycje().isEmpty()) {
      mapa.put(_prefix + ".pozycje", "Pozycje tytułu są obowiązkowe.");
    } else {
      for (int i = 0; i < etwc.getPozycje().size(); i++) {
        if (etwc.getPozycje().get(i).getOkres() == null) {
          mapa.put(_prefix + ".pozycje[" + i + "].okres.dniaOd", "Data od jest konieczna.");
        }
      }
    }

    if (etwc.getUrzadSkarbowy() == null) {
      mapa.put(_prefix + ".urzadSkarbowy", "Urząd skarbowy jest obowiązkowy!");
    }

    if (etwc.getTw1e().getDaneReferencyjne().getSygnatura() == null) {
      mapa.put(_prefix + ".tw1e.daneReferencyjne.sygnatura", "Numer nie może być pusty");
    } else {
      // The signature must be unique: any other stored title with the same number is reported,
      // listing the distinct people it belongs to.
      List<ElektronicznyTytulWykonawczy> tytuly = elektronicznyTytulWykonawczyDAO.znajdzDokladnieTakiAleNieTen(etwc.getTw1e().getDaneReferencyjne().getSygnatura(), etwc.getEtwWierszWBazie());
      if (!tytuly.isEmpty()) {
        List<Osoba> osoby = tytuly.stream().map(ElektronicznyTytulWykonawczy::getOsoba).distinct().collect(Collectors.toList());
        String osobyLinie = Joiner.on("<br/>").join(osoby.stream().map(Osoba::getImieNazwisko).collect(Collectors.toList()));
        mapa.put(_prefix + ".tw1e.daneReferencyjne.sygnatura", "Numer zajęty: " + osobyLinie);
      }
    }
    if (etwc.getTw1e().getDaneReferencyjne().getDataWystawienia() == null) {
      mapa.put(_prefix + ".tw1e.daneReferencyjne.dataWystawienia", "Data wystawienia nie może być pusta!");
    }

    if (etwc.getTw1e().getWierzyciel().getKodWierzyciela() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.kodWierzyciela", "Kod wierzyciela jest obowiązkowy");
    }

    if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getImie() == null) {
      mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.imie", "Imię zobowiązanego jest obowiązkowe");
    }

    if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getNazwisko() == null) {
      mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.nazwisko", "Nazwisko zobowiązanego jest obowiązkowe");
    }

    if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdres() != null) {
      if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getKodPocztowy() == null) {
        mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.adres.adresPolski.kodPocztowy", "Kod pocztowy zobowiązanego jest obowiązkowy");
      }

      if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getNrDomu() == null) {
        mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.adres.adresPolski.nrDomu", "Numer budynku zobowiązanego jest obowiązkowy");
      }

      if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().getMiejscowosc() == null) {
        mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.miejscowosc", "Miejscowość zobowiązanego jest obowiązkowa");
      }

      if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().getGmina() == null) {
        mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.gmina", "Gmina zobowiązanego jest obowiązkowa");
      }

      if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().getPowiat() == null) {
        mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.powiat", "Powiat zobowiązanego jest obowiązkowy");
      }

      if (etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().getWojewodztwo() == null) {
        mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.adres.adresPolski.podzialAdm.opisowy.wojewodztwo", "Województwo zobowiązanego jest obowiązkowe");
      }
    } else {
      mapa.put(_prefix + ".tw1e.zobowiazany.osobaFizyczna.adres", "Proszę wypełnić adres zobowiązanego");
    }
    // Only the identifier matching the chosen type is required. With no type chosen, neither is
    // checked.
    if (etwc.getTypIdentyfikatora() == ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.NIP && etwc.getNipZobowiazanego() == null) {
      mapa.put(_prefix + ".nipZobowiazanego", "NIP zobowiązanego jest obowiązkowe");
    } else if (etwc.getTypIdentyfikatora() == ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.PESEL && etwc.getPeselZobowiazanego() == null) {
      mapa.put(_prefix + ".peselZobowiazanego", "PESEL zobowiązanego jest obowiązkowe");
    }

    if (etwc.getTw1e().getNaleznosc().getRodzajNaleznosci().getKodPodstawyPrawnej() == null) {
      mapa.put(_prefix + ".tw1e.naleznosc.rodzajNaleznosci.kodPodstawyPrawnej", "Rodzaj należności jest obowiązkowy");
    }

    if (etwc.getPodstawaObowiazku() == null) {
      mapa.put(_prefix + ".podstawaObowiazku", "Podstawa obowiązku jest jak łatwo się domyślić obowiązkowa");
    } else if (etwc.getPodstawaObowiazku() == ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.ORZECZENIE) {
      TNaleznosc.Obowiazek obowiazek = etwc.getTw1e().getNaleznosc().getObowiazek();
      if (obowiazek == null) {
        mapa.put(_prefix + ".tw1e.naleznosc.obowiazek.orzeczenie.dataWydania", "Data wydania orzeczenia jest obowiązkowa");
      } else {
        TNaleznosc.Obowiazek.Orzeczenie orzeczenie = etwc.getTw1e().getNaleznosc().getObowiazek().getOrzeczenie();
        if (orzeczenie == null) {
          mapa.put(_prefix + ".tw1e.naleznosc.obowiazek.orzeczenie.dataWydania", "Data wydania orzeczenia jest obowiązkowa");
        } else if (etwc.getTw1e().getNaleznosc().getObowiazek().getOrzeczenie().getDataWydania() == null) {
          mapa.put(_prefix + ".tw1e.naleznosc.obowiazek.orzeczenie.dataWydania", "Data wydania orzeczenia jest obowiązkowa");
        }
      }
    }
    // Interest details are checked only when Zobowiazanie and Odsetki elements exist. If either is
    // missing, the flag itself is flagged so the user re-sets it.
    if (etwc.isCzyPobieracOdsetki()) {
      if (etwc.getTw1e().getNaleznosc().getZobowiazanie() != null && etwc.getTw1e().getNaleznosc().getZobowiazanie().getOdsetki() != null) {
        if (etwc.getTw1e().getNaleznosc().getZobowiazanie().getOdsetki().getRodzaj() == null) {
          mapa.put(_prefix + ".tw1e.naleznosc.zobowiazanie.odsetki.rodzaj", "Rodzaj odsetek jest wymagany");
        }
        if (etwc.getTw1e().getNaleznosc().getZobowiazanie().getOdsetki().getStawka() == null) {
          mapa.put(_prefix + ".tw1e.naleznosc.zobowiazanie.odsetki.stawka", "Wysokość odsetek jest wymagana");
        }

        for (int i = 0; i < etwc.getPozycje().size(); i++) {
          TNaleznosc.Zobowiazanie.Odsetki.Pozycja pozycja = etwc.getPozycje().get(i);
          if (pozycja.getOdsetkiDniaOd() == null) {
            mapa.put(_prefix + ".pozycje[" + i + "].odsetkiDniaOd", "Należy wypełnić odsetki od dnia od.");
          }
          if (pozycja.getKwotaOdsetek() == null) {
            mapa.put(_prefix + ".pozycje[" + i + "].kwotaOdsetek", "Kwota odsetek musi być wypełniona.");
          }
          if (pozycja.getKwota() == null) {
            mapa.put(_prefix + ".pozycje[" + i + "].kwota", "Kwota musi być uzupełniona.");
          }
          if (pozycja.getOkres() == null) {
            mapa.put(_prefix + ".pozycje[" + i + "].okres.dniaOd", "Data musi być uzupełniona.");
            mapa.put(_prefix + ".pozycje[" + i + "].okres.dniaDo", "Data musi być uzupełniona.");
          } else {
            if (pozycja.getOkres().getDniaDo() == null) {
              mapa.put(_prefix + ".pozycje[" + i + "].okres.dniaDo", "Data musi być uzupełniona.");
            }
            if (pozycja.getOkres().getDniaOd() == null) {
              mapa.put(_prefix + ".pozycje[" + i + "].okres.dniaOd", "Data musi być uzupełniona.");
            }
          }
        }
      } else {
        mapa.put(_prefix + ".czyPobieracOdsetki", "Odśwież te pole bo coś jest nie tak");
      }
    }

    if (etwc.getTw1e().getWierzyciel().getBeneficjent().getNrRachunkuPL() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.beneficjent.nrRachunkuPL", "Konto jest obowiązkowe");
    }

    if (etwc.getTw1e().getWierzyciel().getBeneficjent().getNrTelefonu() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.beneficjent.nrTelefonu", "Konto jest obowiązkowe");
    }

    // When no reminder was delivered, the legal basis for its absence is mandatory.
    if (!etwc.isCzyDoreczonoUpomnienie()) {
      if (etwc.getTw1e().getNaleznosc().getDoreczenia() == null) {
        mapa.put(_prefix + ".tw1e.naleznosc.doreczenia.brakUpomnienia", "Podstawa braku upomnienia jest obowiązkowa");
      } else if (etwc.getTw1e().getNaleznosc().getDoreczenia().getBrakUpomnienia() == null) {
        mapa.put(_prefix + ".tw1e.naleznosc.doreczenia.brakUpomnienia", "Podstawa braku upomnienia jest obowiązkowa");
      }
    }
    if (etwc.getTw1e().getNaleznosc().getInformacjeDotNalPienieznej() == null) {
      mapa.put(_prefix + ".tw1e.naleznosc.informacjeDotNalPienieznej", "To pole jest obowiązkowe");
    }

    if (etwc.getTw1e().getWierzyciel().getAdres().getKodPocztowy() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.adres.kodPocztowy", "Kod pocztowy wierzyciela jest obowiązkowy");
    }

    if (etwc.getTw1e().getWierzyciel().getAdres().getNrDomu() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.adres.nrDomu", "Numer budynku wierzyciela jest obowiązkowy");
    }

    if (etwc.getTw1e().getWierzyciel().getAdres().getPodzialAdm().getOpisowy().getMiejscowosc() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.adres.podzialAdm.opisowy.miejscowosc", "Miejscowość wierzyciela jest obowiązkowa");
    }

    if (etwc.getTw1e().getWierzyciel().getAdres().getPodzialAdm().getOpisowy().getGmina() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.adres.podzialAdm.opisowy.gmina", "Gmina wierzyciela jest obowiązkowa");
    }

    if (etwc.getTw1e().getWierzyciel().getAdres().getPodzialAdm().getOpisowy().getPowiat() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.adres.podzialAdm.opisowy.powiat", "Powiat wierzyciela jest obowiązkowy");
    }

    if (etwc.getTw1e().getWierzyciel().getAdres().getPodzialAdm().getOpisowy().getWojewodztwo() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.adres.podzialAdm.opisowy.wojewodztwo", "Województwo wierzyciela jest obowiązkowe");
    }

    if (etwc.getTw1e().getWierzyciel().getBeneficjent().getAdres().getKodPocztowy() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.beneficjent.adres.kodPocztowy", "Kod pocztowy beneficjenta jest obowiązkowy");
    }

    if (etwc.getTw1e().getWierzyciel().getBeneficjent().getAdres().getNrDomu() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.beneficjent.adres.nrDomu", "Numer budynku beneficjenta jest obowiązkowy");
    }

    if (etwc.getTw1e().getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().getMiejscowosc() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.beneficjent.adres.podzialAdm.opisowy.miejscowosc", "Miejscowość beneficjenta jest obowiązkowa");
    }

    if (etwc.getTw1e().getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().getGmina() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.beneficjent.adres.podzialAdm.opisowy.gmina", "Gmina beneficjenta jest obowiązkowa");
    }

    if (etwc.getTw1e().getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().getPowiat() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.beneficjent.adres.podzialAdm.opisowy.powiat", "Powiat beneficjenta jest obowiązkowy");
    }

    if (etwc.getTw1e().getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().getWojewodztwo() == null) {
      mapa.put(_prefix + ".tw1e.wierzyciel.beneficjent.adres.podzialAdm.opisowy.wojewodztwo", "Województwo beneficjenta jest obowiązkowe");
    }

    // An XSD failure that throws, rather than reporting through the handler, is only logged, and
    // the map stays empty, so the container counts as valid.
    if (mapa.isEmpty()) {
      TDokument dokument = utworzDokument(etwc);
      try {
        List<String> bledy = waliduj(dokument);
        if (!bledy.isEmpty()) {
          mapa.put("__stripes_global_error", Joiner.on("<br/><br/>").join(bledy));
        }
      } catch (SAXException | IOException | JAXBException ex) {
        log.error("{}", ex);
      }
    }

    return mapa;
  }

  public Path fullPath(ElektronicznyTytulWykonawczy etw) {
    return etw.getSciezka() != null ? repo.tytulWykonawczyPath().resolve(etw.getSciezka()) : null;
  }

  public Path fullPathSigned(ElektronicznyTytulWykonawczy etw) {
    return etw.getSciezkaSigned() != null ? repo.tytulWykonawczyPath().resolve(etw.getSciezkaSigned()) : null;
  }

  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public void uaktualnij(ElektronicznyTytulWykonawczy etw) {
    elektronicznyTytulWykonawczyDAO.uaktualnij(etw);
  }

  /**
   * Rebuilds the editing container from the XML file that the database row points to. It derives
   * the identifier type, the interest flag and positions, the reminder flag and the obligation
   * basis from which optional elements are present.
   */
  public ElektronicznyTytulWykonawczyContainer utworz(ElektronicznyTytulWykonawczy etw) {
    ElektronicznyTytulWykonawczyContainer etwc = new ElektronicznyTytulWykonawczyContainer();
    etwc.setEtwWierszWBazie(etw);
    Path sourcePath = repo.tytulWykonawczyPath();
    Path sciezka = sourcePath.resolve(etwc.getEtwWierszWBazie().getSciezka());
    TDokument dokument = wczytaj(sciezka);

    etwc.setTw1e(dokument.getTrescDokumentu().getWniosek().getTW1());
    etwc.setOsoba(etwc.getEtwWierszWBazie().getOsoba());
    etwc.setPracownik(etwc.getEtwWierszWBazie().getPracownik());
    try {
      // A failure to load the tax office list is only logged. urzadSkarbowy then stays null and is
      // reported by validation.
      Set<Jednostka> urzedy = Jednostki.wczytaj();
      etwc.setUrzadSkarbowy(urzedy.stream().filter(j -> j.kod().equals(dokument.getTrescDokumentu().getWniosek().getNaglowek().getKodUrzedu())).findAny().orElse(null));
    } catch (Exception ex) {
      log.error("{}", ex);
    }

    List<JAXBElement<?>> content = etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdmId().getContent();
    // If both PESEL and NIP are present, the later element decides the identifier type.
    for (JAXBElement<?> jaxbElement : content) {

      if (jaxbElement.getValue() instanceof PESEL) {
        etwc.setTypIdentyfikatora(ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.PESEL);
        etwc.setPeselZobowiazanego((PESEL) jaxbElement.getValue());
      }
      if (jaxbElement.getValue() instanceof NIP) {
        etwc.setTypIdentyfikatora(ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.NIP);
        etwc.setNipZobowiazanego((NIP) jaxbElement.getValue());
      }
    }

    // BrakOdsetek positions are converted into Odsetki-type positions, because the container
    // always holds positions in that type. utworzDokument converts them back. A null Okres here
    // throws NullPointerException, unlike the reverse copy.
    if (etwc.getTw1e().getNaleznosc().getZobowiazanie().getBrakOdsetek() != null) {
      etwc.setCzyPobieracOdsetki(false);
      List<TNaleznosc.Zobowiazanie.Odsetki.Pozycja> pozycjeZ = new ArrayList<>();
      for (TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja stara : etwc.getTw1e().getNaleznosc().getZobowiazanie().getBrakOdsetek().getPozycja()) {
        TNaleznosc.Zobowiazanie.Odsetki.Pozycja nowa = new TNaleznosc.Zobowiazanie.Odsetki.Pozycja();
        nowa.setDochodzicDniaDo(stara.getDochodzicDniaDo());
        nowa.setKwota(stara.getKwota());
        nowa.setKwotaOdsetek(stara.getKwotaOdsetek());
        nowa.setPodstawaPrawnaPierwszenstwa(stara.getPodstawaPrawnaPierwszenstwa());
        TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja.Okres stary = stara.getOkres();
        TNaleznosc.Zobowiazanie.Odsetki.Pozycja.Okres nowy = new TNaleznosc.Zobowiazanie.Odsetki.Pozycja.Okres();
        nowy.setDniaOd(stary.getDniaOd());
        nowy.setDniaDo(stary.getDniaDo());
        nowa.setOkres(nowy);
        pozycjeZ.add(nowa);
      }
      etwc.setPozycje(pozycjeZ);
    } else if (etwc.getTw1e().getNaleznosc().getZobowiazanie().getOdsetki() != null) {
      etwc.setCzyPobieracOdsetki(true);
      etwc.setPozycje(etwc.getTw1e().getNaleznosc().getZobowiazanie().getOdsetki().getPozycja());
    }

    if (etwc.getTw1e().getNaleznosc().getDoreczenia() == null) {
      etwc.setCzyDoreczonoUpomnienie(false);
    } else {
      if (Strings.isNullOrEmpty(etwc.getTw1e().getNaleznosc().getDoreczenia().getBrakUpomnienia())) {
        etwc.setCzyDoreczonoUpomnienie(false);
      } else {
        etwc.setCzyDoreczonoUpomnienie(true);
      }
      if (etwc.getTw1e().getNaleznosc().getDoreczenia().getUpomnienie() != null && etwc.getTw1e().getNaleznosc().getDoreczenia().getUpomnienie().getDataDoreczenia() != null) {
        etwc.setCzyDoreczonoUpomnienie(true);
      }
    }

    // Checked in this order so that if several forms are present, the ruling wins over the other
    // document, which wins over "by operation of law".
    if (etwc.getTw1e().getNaleznosc().getObowiazek() != null) {
      if (etwc.getTw1e().getNaleznosc().getObowiazek().getZMocyPrawa() != null) {
        etwc.setPodstawaObowiazku(ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.Z_MOCY_PRAWA);
      }
      if (etwc.getTw1e().getNaleznosc().getObowiazek().getInnyDokument() != null) {
        etwc.setPodstawaObowiazku(ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.INNY_DOKUMENT);
      }
      if (etwc.getTw1e().getNaleznosc().getObowiazek().getOrzeczenie() != null) {
        etwc.setPodstawaObowiazku(ElektronicznyTytulWykonawczyContainer.PodstawaObowiazku.ORZECZENIE);
      }
    }
    // This runs last and overrides the earlier reminder flags: a present BrakUpomnienia value
    // always means no reminder was delivered, even if an empty string set the flag to true above.
    if (etwc.getTw1e().getNaleznosc().getDoreczenia() != null && etwc.getTw1e().getNaleznosc().getDoreczenia().getBrakUpomnienia() != null) {
      etwc.setCzyDoreczonoUpomnienie(false);
    }
    return etwc;
  }

  /**
   * Builds a new title prefilled from the person, the employee, the recovery settings and the user
   * data. Every nested element that validation reads is created here, so validation does not hit
   * null parents.
   */
  public ElektronicznyTytulWykonawczyContainer nowy(Osoba osoba, Pracownik pracownik) {
    ElektronicznyTytulWykonawczyContainer etwc = new ElektronicznyTytulWykonawczyContainer();
    etwc.setOsoba(osoba);
    etwc.setPracownik(pracownik);

    TTW1 tw1e = objectFactory.createTTW1();
    tw1e.setPouczenie((byte) 1);
    tw1e.setDaneReferencyjne(objectFactory.createTDaneReferencyjneTW1());
    tw1e.getDaneReferencyjne().setRodzajDokumentu(TDaneReferencyjneTW1.RodzajDokumentu.TYTUL_WYKONAWCZY);
    tw1e.getDaneReferencyjne().setDataWystawienia(LocalDate.now());
    tw1e.setZobowiazany(objectFactory.createTTW1Zobowiazany());
    tw1e.getZobowiazany().setOsobaFizyczna(objectFactory.createTTW1ZobowiazanyOsobaFizyczna());
    tw1e.getZobowiazany().getOsobaFizyczna().setAdres(objectFactoryCommons.createTOsobaFizycznaAdres());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().setAdresPolski(objectFactoryCommons.createTAdresPolski());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setPodzialAdm(objectFactoryCommons.createTAdresPolskiPodzialAdm());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setKodKraju(TKodKraju.PL);
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().setOpisowy(objectFactoryCommons.createTAdresPolskiPodzialAdmOpisowy());
    tw1e.getZobowiazany().getOsobaFizyczna().setAdmId(objectFactoryCommons.createTOsobaFizycznaMinimalnaAdmId());
    tw1e.getZobowiazany().getOsobaFizyczna().setOdpowiedzialnosc((byte) 1);
    tw1e.getZobowiazany().getOsobaFizyczna().setImie(osoba.getImie());
    tw1e.getZobowiazany().getOsobaFizyczna().setNazwisko(osoba.getNazwisko());
    // Assumes the person's life range has a lower bound. Guava's lowerEndpoint throws otherwise.
    tw1e.getZobowiazany().getOsobaFizyczna().setDataUrodzenia(osoba.getOkresZycia().lowerEndpoint());
    tw1e.getZobowiazany().getOsobaFizyczna().setEmail(osoba.getEmail());
    tw1e.getZobowiazany().getOsobaFizyczna().setNrTelefonu(osoba.getTelefon());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setWojewodztwo(osoba.getWojewodztwo());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setPowiat(osoba.getPowiat());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setGmina(osoba.getGmina());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setNazwaUlicy(osoba.getUlica());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setNrDomu(osoba.getNrDomu());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setNrLokalu(osoba.getNrLokalu());
    tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().getPodzialAdm().getOpisowy().setMiejscowosc(osoba.getMiejscowosc());
    if (osoba.getKodPocztowy() != null) {
      // Postal codes are stored without the dash, for example "00-950" becomes "00950". The
      // creditor and beneficiary codes below are treated the same way.
      tw1e.getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setKodPocztowy(osoba.getKodPocztowy().replace("-", ""));
    }
    etwc.setPeselZobowiazanego(osoba.getPESEL());
    etwc.setTypIdentyfikatora(ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.PESEL);

    tw1e.setWierzyciel(objectFactoryCommons.createTWierzyciel());
    tw1e.getWierzyciel().setAdres(objectFactoryCommons.createTAdresPolski());
    tw1e.getWierzyciel().getAdres().setKodKraju(TKodKraju.PL);
    tw1e.getWierzyciel().getAdres().setPodzialAdm(objectFactoryCommons.createTAdresPolskiPodzialAdm());
    tw1e.getWierzyciel().getAdres().getPodzialAdm().setOpisowy(objectFactoryCommons.createTAdresPolskiPodzialAdmOpisowy());
    tw1e.getWierzyciel().setAdmId(objectFactoryCommons.createTWierzycielMinimalnyAdmId());
    tw1e.getWierzyciel().setBeneficjent(objectFactoryCommons.createTWierzycielBeneficjent());
    tw1e.getWierzyciel().getBeneficjent().setAdres(objectFactoryCommons.createTAdresPolski());
    tw1e.getWierzyciel().getBeneficjent().getAdres().setKodKraju(TKodKraju.PL);
    tw1e.getWierzyciel().getBeneficjent().getAdres().setPodzialAdm(objectFactoryCommons.createTAdresPolskiPodzialAdm());
    tw1e.getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().setOpisowy(objectFactoryCommons.createTAdresPolskiPodzialAdmOpisowy());
    tw1e.getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().setUproszczonyTERYT(objectFactoryCommons.createTAdresPolskiPodzialAdmUproszczonyTERYT());
    tw1e.getWierzyciel().setOsobaUpowazniona(objectFactoryCommons.createTOsobaUpowazniona());
    tw1e.getWierzyciel().setWniosekOWszczecie((byte) 1);
    tw1e.setNaleznosc(objectFactoryCommons.createTNaleznosc());
    TNaleznosc.RodzajNaleznosci rodzajNaleznosciElem = objectFactoryCommons.createTNaleznoscRodzajNaleznosci();
    rodzajNaleznosciElem.setValue("Zwrot nienależnie pobranych świadczeń");
    rodzajNaleznosciElem.setRodzaj((byte) 2);
    tw1e.getNaleznosc().setRodzajNaleznosci(rodzajNaleznosciElem);
    tw1e.getNaleznosc().setObowiazek(objectFactoryCommons.createTNaleznoscObowiazek());
    // The empty string only marks "by operation of law" as present. utworzDokument replaces it
    // with the description of the chosen basis.
    tw1e.getNaleznosc().getObowiazek().setZMocyPrawa("");
    tw1e.getNaleznosc().setAktNormatywny("Ustawa z dnia 28 listopada 2003 r. o świadczeniach rodzinnych");
    tw1e.getNaleznosc().setDoreczenia(objectFactoryCommons.createTNaleznoscDoreczenia());
    tw1e.getNaleznosc().setZobowiazanie(objectFactoryCommons.createTNaleznoscZobowiazanie());
    tw1e.getNaleznosc().setInformacjeDotNalPienieznej(objectFactoryCommons.createTNaleznoscInformacjeDotNalPienieznej());
    tw1e.getNaleznosc().getInformacjeDotNalPienieznej().setObowiazekScisleZwiazanyZeZobowiazanym(Boolean.TRUE);

    // Passing a null branch id loads settings not tied to any branch. The same happens in the
    // other settings lookups in this class.
    Integer filiaPracownika = null;
    UstawieniaWindykacjiTW1E ustawienia = daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(filiaPracownika);

    tw1e.getWierzyciel().setKodWierzyciela(ustawienia.getKodWierzyciela());
    tw1e.getWierzyciel().setNazwa(ustawienia.getNazwaWierzyciela());
    if (ustawienia.getAdres() != null) {
      if (ustawienia.getAdres().getKod() != null) {
        tw1e.getWierzyciel().getAdres().setKodPocztowy(ustawienia.getAdres().getKod().replace("-", ""));
      }
      tw1e.getWierzyciel().getAdres().setNrDomu(ustawienia.getAdres().getBudynek());
      tw1e.getWierzyciel().getAdres().setNrLokalu(ustawienia.getAdres().getLokal());
      tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setMiejscowosc(ustawienia.getAdres().getMiejscowosc());
      tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setNazwaUlicy(ustawienia.getAdres().getUlica());
      tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setGmina(ustawienia.getAdres().getGmina());
      tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setPowiat(ustawienia.getAdres().getPowiat());
      tw1e.getWierzyciel().getAdres().getPodzialAdm().getOpisowy().setWojewodztwo(ustawienia.getAdres().getWojewodztwo());
    }
    tw1e.getWierzyciel().setNrTelefonu(ustawienia.getTelefon());
    tw1e.getWierzyciel().getAdmId().setNIP(ustawienia.getNip());
    tw1e.getWierzyciel().getAdmId().setREGON(ustawienia.getRegon());
    // Replaces the TOsobaUpowazniona created a few lines above. Name and position come from the
    // employee, so pracownik must not be null.
    tw1e.getWierzyciel().setOsobaUpowazniona(new TOsobaUpowazniona());
    tw1e.getWierzyciel().getOsobaUpowazniona().setImie(etwc.getPracownik().getImie());
    tw1e.getWierzyciel().getOsobaUpowazniona().setNazwisko(etwc.getPracownik().getNazwisko());
    tw1e.getWierzyciel().getOsobaUpowazniona().setStanowisko(etwc.getPracownik().getStanowisko());
    if (tw1e.getNaleznosc().getDoreczenia() == null) {
      tw1e.getNaleznosc().setDoreczenia(new TNaleznosc.Doreczenia());
    }
    tw1e.getNaleznosc().getDoreczenia().setBrakUpomnienia(ustawienia.getPodstawaPrawnaDoE9());
    tw1e.getNaleznosc().setInnaPodstawaPrawna(ustawienia.getPodstawaPrawnaDoE11());

    DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(filiaPracownika);

    tw1e.getWierzyciel().getBeneficjent().setNazwa(du.getNazwa());
    if (du.getKodPocztowy() != null) {
      tw1e.getWierzyciel().getBeneficjent().getAdres().setKodPocztowy(du.getKodPocztowy().replace("-", ""));
    }
    tw1e.getWierzyciel().getBeneficjent().getAdres().setNrDomu(du.getNrDomu());
    tw1e.getWierzyciel().getBeneficjent().getAdres().setNrLokalu(du.getNrLokalu());
    tw1e.getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().setMiejscowosc(du.getMiejscowosc());
    tw1e.getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().setNazwaUlicy(du.getUlica());
    tw1e.getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().setGmina(du.getGmina());
    tw1e.getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().setPowiat(du.getPowiat());
    tw1e.getWierzyciel().getBeneficjent().getAdres().getPodzialAdm().getOpisowy().setWojewodztwo(du.getWojewodztwo());
    tw1e.getWierzyciel().getBeneficjent().setEmail(du.getEmail());
    tw1e.getWierzyciel().getBeneficjent().setNrTelefonu(du.getTelefon());
    tw1e.getWierzyciel().getBeneficjent().setNrRachunkuPL(ustawienia.getNrb());
    etwc.setTw1e(tw1e);
    etwc.setOsoba(osoba);
    return etwc;
  }

  public String podstawaPrawnaDoNowejPozycji() {
    Integer filiaPracownika = null;
    UstawieniaWindykacjiTW1E ustawienia = daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(filiaPracownika);

    return ustawienia.getPodstawaPrawnaDoE7();
  }

  public String podstawaPrawnaBrakuDoreczeniaUpomnienia() {
    Integer filiaPracownika = null;
    UstawieniaWindykacjiTW1E ustawienia = daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(filiaPracownika);

    return ustawienia.getPodstawaPrawnaDoE9();
  }

  /**
   * Serializes the document and checks it against the bundled XSD. Returns fatal errors first,
   * then errors, each as the parser message followed by the line number. Warnings are collected
   * but not returned.
   */
  public List<String> waliduj(TDokument dokument) throws SAXException, IOException, JAXBException {
    try (ByteArrayOutputStream strumien = new ByteArrayOutputStream()) {
      JAXBElement<TDokument> element = new JAXBElement<>(QNAME, TDokument.class, dokument);
      JAXBContext kontekstSerializacji = JAXBContext.newInstance(TDokument.class);
      Marshaller marshaller = kontekstSerializacji.createMarshaller();
      marshaller.marshal(element, new StreamResult(strumien));
      try (ByteArrayInputStream bais = new ByteArrayInputStream(strumien.toByteArray())) {
        List<String> bledy = new ArrayList<>();
        SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
        Schema schema = schemaFactory.newSchema(Resources.getResource(XSD_LOKALIZACJA));
        SchemaValidationErrorHandler errorHandler = new SchemaValidationErrorHandler();
        Validator validator = schema.newValidator();
        validator.setErrorHandler(errorHandler);
        validator.validate(new StreamSource(bais));
        bledy.addAll(errorHandler.getFatalError());
        bledy.addAll(errorHandler.getError());

        return bledy;
      }

    }

  }

  /**
   * Collects SAX validation messages instead of throwing, so every problem is reported in one
   * pass. LinkedHashSet drops repeated messages and keeps their order.
   */
  public class SchemaValidationErrorHandler implements ErrorHandler {

    private Set<String> fatalError = new LinkedHashSet<>();
    private Set<String> error = new LinkedHashSet<>();
    private Set<String> warning = new LinkedHashSet<>();

    @Override
    public void fatalError(SAXParseException e) throws SAXException {
      dodajBlad(fatalError, e);
    }

    @Override
    public void error(SAXParseException e) throws SAXException {
      dodajBlad(error, e);

    }

    @Override
    public void warning(SAXParseException e) throws SAXException {
      dodajBlad(warning, e);

    }

    private void dodajBlad(Set<String> kolekcjaDocelowa, SAXParseException e) {
      String komunikat = String.format("%s %s", e.getMessage(), e.getLineNumber());
      kolekcjaDocelowa.add(komunikat);
    }

    public Set<String> getFatalError() {
      return fatalError;
    }

    public void setFatalError(Set<String> fatalError) {
      this.fatalError = fatalError;
    }

    public Set<String> getError() {
      return error;
    }

    public void setError(Set<String> error) {
      this.error = error;
    }

    public Set<String> getWarning() {
      return warning;
    }

    public void setWarning(Set<String> warning) {
      this.warning = warning;
    }

  }

  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public void usun(ElektronicznyTytulWykonawczy etw) throws IOException {
    Path sciezka = fullPath(etw);
    if (sciezka != null) {
      Files.deleteIfExists(fullPath(etw));
    }
    sciezka = fullPathSigned(etw);
    if (sciezka != null) {
      Files.deleteIfExists(fullPathSigned(etw));
    }
    usunPlikPresigned(etw);
    elektronicznyTytulWykonawczyDAO.usun(etw);
  }

  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public void zapisz(ElektronicznyTytulWykonawczyContainer etwc) {
    TDokument dokument = utworzDokument(etwc);
    Path sourcePath = repo.tytulWykonawczyPath();
    String nazwaPliku = Repozytorium.bezpiecznaNazwa(dokument.getTrescDokumentu().getWniosek().getNaglowek().getNazwaPliku());
    // Writing to an existing name replaces that file.
    Path sciezka = sourcePath.resolve(nazwaPliku);
    // A saved title whose file name changed has its files renamed first, so the write below
    // replaces the moved old content.
    if (etwc.getEtwWierszWBazie() != null && !nazwaPliku.equals(etwc.getEtwWierszWBazie().getSciezka())) {
      dzialaniaPoZmianieNazwy(etwc, nazwaPliku);
    }
    zapisz(dokument, sciezka);
    if (etwc.getEtwWierszWBazie() == null) {
      etwc.setEtwWierszWBazie(new ElektronicznyTytulWykonawczy());
      etwc.getEtwWierszWBazie().setData(etwc.getTw1e().getDaneReferencyjne().getDataWystawienia());
      etwc.getEtwWierszWBazie().setNumer(etwc.getTw1e().getDaneReferencyjne().getSygnatura());
      etwc.getEtwWierszWBazie().setSciezka(nazwaPliku);
      etwc.getEtwWierszWBazie().setWersja(ElektronicznyTytulWykonawczy.WersjaETW.V1_5);
      etwc.getEtwWierszWBazie().setOsoba(etwc.getOsoba());
      etwc.getEtwWierszWBazie().setPracownik(etwc.getPracownik());
      elektronicznyTytulWykonawczyDAO.zapisz(etwc.getEtwWierszWBazie());
    } else {
      etwc.getEtwWierszWBazie().setData(etwc.getTw1e().getDaneReferencyjne().getDataWystawienia());
      etwc.getEtwWierszWBazie().setNumer(etwc.getTw1e().getDaneReferencyjne().getSygnatura());
      etwc.getEtwWierszWBazie().setWersja(ElektronicznyTytulWykonawczy.WersjaETW.V1_5);
      etwc.getEtwWierszWBazie().setOsoba(etwc.getOsoba());
      etwc.getEtwWierszWBazie().setPracownik(etwc.getPracownik());
      elektronicznyTytulWykonawczyDAO.uaktualnij(etwc.getEtwWierszWBazie());

    }

  }

  /**
   * A URL containing the test host marker encrypts with the test certificate. Every other URL uses
   * the production certificate.
   */
  public AesUtils.EncryptedData endryptedData(byte[] bytes, String etwUrl) throws Exception {
    if (etwUrl.contains("etw-tst.mf")) {
      return AesUtils.zaszyfrujCertemTestowym(bytes);
    } else {
      return AesUtils.zaszyfrujCertemProdukcyjnym(bytes);
    }
  }

  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public String wyslij(ElektronicznyTytulWykonawczy etw) throws Exception {
    String xapikey = daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(null).getXapikey();

    Preconditions.checkArgument(xapikey != null);
    // Requires a signed file. A null sciezkaSigned fails here before anything is sent.
    byte[] bajty = Files.readAllBytes(fullPathSigned(etw));

    // The request version is fixed to match the v1_8E schema used to build the document.
    EtwApiRequest etwRequest = new EtwApiRequest(WersjaEtw.from("v1_8E"));

    byte[] bytes = GzipUtils.kompresujGzip(bajty);
    AesUtils.EncryptedData encryptedData = endryptedData(bytes, etwUrl);
    etwRequest.getEtwDocument().getEncryption().getEncryptionDetails().getAes().getAesIV().setIv(encryptedData.getVector());
    etwRequest.getEtwDocument().getDocument().getFormContent().setContent(encryptedData.getEncryptedContent());
    etwRequest.getEtwDocument().getEncryption().getEncryptionKey().setKey(encryptedData.getEncryptionKey());

    // header() and path() change a WebClient's state, so each call takes a fresh copy of the
    // injected client (its address and settings) and leaves the injected one as it is.
    try (Response response = WebClient.fromClient(webClient)
      .header("X-API-Key", xapikey)
      .post(Entity.entity(etwRequest, "application/json"))) {
      if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
        EtwApiReponse etwApiReponse = response.readEntity(EtwApiReponse.class);
        etw.setReferenceNumber(etwApiReponse.getReferenceNumber());
        etw.setDescription(etwApiReponse.getDescription());
        etw.setDetails(etwApiReponse.getDetails());
        etw.setDocStatus(etwApiReponse.getEtwDocStatus());
        uaktualnij(etw);
        return "Tytuł wykonawczy został wysłany do eTW";
      } else if (response.getStatus() == Response.Status.BAD_REQUEST.getStatusCode()) {
        return "BŁĄD WYSYŁKI - zapytanie błędne";
      } else if (response.getStatus() == Response.Status.UNAUTHORIZED.getStatusCode()) {
        return "BŁĄD WYSYŁKI - nieautoryzowany dostęp";
      } else if (response.getStatus() == Response.Status.METHOD_NOT_ALLOWED.getStatusCode()) {
        return "BŁĄD WYSYŁKI - niedozwolona metoda";
      } else if (response.getStatus() == Response.Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode()) {
        return "BŁĄD WYSYŁKI - składnia zapytania jest niezrozumiała";
      } else if (response.getStatus() == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()) {
        return "BŁĄD WYSYŁKI - wewnętrzny błąd systemu eTW";
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    return null;
  }

  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public String pobierzInformacje(ElektronicznyTytulWykonawczy etw) {
    String xapikey = daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(null).getXapikey();
    Preconditions.checkArgument(xapikey != null);
    try (Response response = WebClient.fromClient(webClient)
      .header("X-API-Key", xapikey)
      .path(etw.getReferenceNumber())
      .get()) {
      if (response.getStatus() == Response.Status.OK.getStatusCode()) {
        EtwApiReponse etwApiReponse = response.readEntity(EtwApiReponse.class);
        etw.setDescription(etwApiReponse.getDescription());
        etw.setDetails(etwApiReponse.getDetails());
        etw.setDocStatus(etwApiReponse.getEtwDocStatus());
        if (etwApiReponse.getUpo() != null) {
          etw.setUpo(etwApiReponse.getUpo());
        }
        uaktualnij(etw);
        return "Pomyślnie odpytano o status tytułu";
      } else if (response.getStatus() == Response.Status.BAD_REQUEST.getStatusCode()) {
        return "Błąd - zapytanie błędne";
      } else if (response.getStatus() == Response.Status.UNAUTHORIZED.getStatusCode()) {
        return "Błąd - Nieautoryzowany dostęp";
      } else if (response.getStatus() == Response.Status.NOT_FOUND.getStatusCode()) {
        return "Błąd - nie odnaleziono dokumentu o zadanym numerze referencyjnym";
      } else if (response.getStatus() == Response.Status.METHOD_NOT_ALLOWED.getStatusCode()) {
        return "Błąd - Niedozwolona metoda";
      } else if (response.getStatus() == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()) {
        return "Błąd - Wewnętrzny błąd systemu e-Tw.";
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return null;
  }

  /**
   * The stream is returned after try-with-resources has closed it. Closing a ByteArrayOutputStream
   * has no effect, so the bytes stay readable.
   */
  public ByteArrayOutputStream zrzucSamegoXmla(ElektronicznyTytulWykonawczyContainer etwc) {
    try (ByteArrayOutputStream strumien = new ByteArrayOutputStream()) {
      TDokument dokument = utworzDokument(etwc);
      JAXBElement<TDokument> element = new JAXBElement<>(QNAME, TDokument.class, dokument);
      JAXBContext kontekstSerializacji = JAXBContext.newInstance(TDokument.class);
      Marshaller marshaller = kontekstSerializacji.createMarshaller();
      marshaller.marshal(element, new StreamResult(strumien));
      return strumien;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
  public void usunPlikSigned(ElektronicznyTytulWykonawczy etw) throws IOException {
    // Files.deleteIfExists throws NullPointerException if there is no signed path.
    Files.deleteIfExists(fullPathSigned(etw));
    usunPlikPresigned(etw);
    etw.setSciezkaSigned(null);
    etw.setReferenceNumber(null);
    etw.setUpo(null);
    elektronicznyTytulWykonawczyDAO.uaktualnij(etw);
  }

  /**
   * The presigned file sits next to the plain file with "_presigned" before ".xml", for example
   * "A1.xml" gives "A1_presigned.xml".
   */
  public void usunPlikPresigned(ElektronicznyTytulWykonawczy etw) throws IOException {
    Path plikSigned = fullPath(etw);
    if (plikSigned != null) {
      Path katalog = plikSigned.getParent();
      String filename = etw.getSciezka().replace(".xml", "_presigned.xml");
      Files.deleteIfExists(katalog.resolve(filename));
    }
  }

  public void usunPlik(String nazwa) {
    Path sciezka = Paths.get(repo.getTytulWykonawczyPath());
    sciezka = sciezka.resolve(nazwa);
    try {
      Files.deleteIfExists(sciezka);
    } catch (IOException ex) {
      log.error("Nie udało się skasować pliku.", ex);
    }
  }

  /**
   * Renames the plain file, and the signed file if there is one. When there is no signed file, the
   * presigned file is deleted instead. The row's sciezka is already set to the new name before
   * that deletion, so the presigned name is derived from the new name, not the old one.
   */
  public void dzialaniaPoZmianieNazwy(ElektronicznyTytulWykonawczyContainer etwc, String nowaNazwa) {
    zmienNazwePliku(etwc.getEtwWierszWBazie().getSciezka(), nowaNazwa);
    etwc.getEtwWierszWBazie().setSciezka(nowaNazwa);
    if (etwc.getEtwWierszWBazie().getSciezkaSigned() != null) {
      // The signed name is built from the new plain name, for example "B2.xml" gives
      // "B2_signed.xml", whatever the old signed name was.
      String nazwaPlikuSigned = nowaNazwa.replace(".xml", "_signed.xml");
      zmienNazwePliku(etwc.getEtwWierszWBazie().getSciezkaSigned(), nazwaPlikuSigned);
      etwc.getEtwWierszWBazie().setSciezkaSigned(nazwaPlikuSigned);
    } else {
      usunPlik(etwc.getEtwWierszWBazie().getSciezka().replace(".xml", "_presigned.xml"));
    }
  }

  /**
   * A failed move is only logged. The caller still stores the new name, so the row can then point
   * to a file that does not exist.
   */
  public void zmienNazwePliku(String staraNazwa, String nowaNazwa) {
    Path sciezka = Paths.get(repo.getTytulWykonawczyPath());
    sciezka = sciezka.resolve(staraNazwa);
    try {
      Files.move(sciezka, sciezka.resolveSibling(nowaNazwa), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException ex) {
      log.error("Nie udało się przenieść pliku.", ex);
    }
  }

  /**
   * Any read or unmarshal failure is rethrown as RuntimeException.
   */
  public TDokument wczytaj(Path sciezka) {
    try (InputStream strumien = Files.newInputStream(sciezka)) {
      JAXBContext kontekstSerializacji = JAXBContext.newInstance(TDokument.class);
      Unmarshaller unmarshaller = kontekstSerializacji.createUnmarshaller();
      return unmarshaller.unmarshal(new StreamSource(strumien), TDokument.class).getValue();
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  private void zapisz(TDokument dokument, Path sciezka) {
    try (OutputStream strumien = Files.newOutputStream(sciezka)) {
      JAXBElement<TDokument> element = new JAXBElement<>(QNAME, TDokument.class, dokument);
      JAXBContext kontekstSerializacji = JAXBContext.newInstance(TDokument.class);
      Marshaller marshaller = kontekstSerializacji.createMarshaller();
      marshaller.marshal(element, new StreamResult(strumien));
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Mutates the container's TW1 in place before wrapping it: country codes are forced to PL, the
   * identifier list is rebuilt, the interest branch and the obligation basis are reset. Calling it
   * twice on the same container gives the same TW1, apart from a fresh UUID in the header.
   */
  private TDokument utworzDokument(ElektronicznyTytulWykonawczyContainer etwc) {
    etwc.getTw1e().getWierzyciel().getAdres().setKodKraju(TKodKraju.PL);
    etwc.getTw1e().getWierzyciel().getBeneficjent().getAdres().setKodKraju(TKodKraju.PL);
    etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdres().getAdresPolski().setKodKraju(TKodKraju.PL);
    // The legal-basis code must match a PodstawaPrawna value, and the display text of the
    // receivable kind is overwritten from it. The validating caller checks that the code is not
    // null before this point.
    PodstawaPrawna podstawaPrawna = PodstawaPrawna.getByValue(etwc.getTw1e().getNaleznosc().getRodzajNaleznosci().getKodPodstawyPrawnej());
    etwc.getTw1e().getNaleznosc().getRodzajNaleznosci().setValue(podstawaPrawna.getPodstawaPrawna());

    // A new AdmId replaces the old one on every call, so repeated saves do not pile up PESEL or
    // NIP elements. Only one identifier is added. When the container's identifier type is NIP, the
    // NIP is written even if a PESEL is set.
    etwc.getTw1e().getZobowiazany().getOsobaFizyczna().setAdmId(new TOsobaFizycznaMinimalna.AdmId());
    if (etwc.getTypIdentyfikatora() != ElektronicznyTytulWykonawczyContainer.TypIdentyfikatora.NIP && etwc.getPeselZobowiazanego() != null) {
      JAXBElement<PESEL> peselOsobyJAXBElement = objectFactoryCommons.createTOsobaFizycznaMinimalnaAdmIdPESEL(etwc.getPeselZobowiazanego());
      etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdmId().getContent().add(peselOsobyJAXBElement);
    } else {
      JAXBElement<NIP> nipOsobyJAXBElement = objectFactoryCommons.createTOsobaFizycznaMinimalnaAdmIdNIP(etwc.getNipZobowiazanego());
      etwc.getTw1e().getZobowiazany().getOsobaFizyczna().getAdmId().getContent().add(nipOsobyJAXBElement);
    }

    // Without interest, the positions (held as interest-type objects in the container) are copied
    // field by field into BrakOdsetek positions, and a fresh Zobowiazanie drops any Odsetki
    // branch. A null period still gets an empty Okres object.
    if (!etwc.isCzyPobieracOdsetki()) {
      etwc.getTw1e().getNaleznosc().setZobowiazanie(new TNaleznosc.Zobowiazanie());
      etwc.getTw1e().getNaleznosc().getZobowiazanie().setBrakOdsetek(new TNaleznosc.Zobowiazanie.BrakOdsetek());

      List<TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja> pozycjeBez = new ArrayList<>();
      for (TNaleznosc.Zobowiazanie.Odsetki.Pozycja stara : etwc.getPozycje()) {
        TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja nowa = new TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja();
        nowa.setDochodzicDniaDo(stara.getDochodzicDniaDo());
        nowa.setKwota(stara.getKwota());
        nowa.setKwotaOdsetek(stara.getKwotaOdsetek());
        nowa.setPodstawaPrawnaPierwszenstwa(stara.getPodstawaPrawnaPierwszenstwa());
        TNaleznosc.Zobowiazanie.Odsetki.Pozycja.Okres stary = stara.getOkres();
        TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja.Okres nowy = new TNaleznosc.Zobowiazanie.BrakOdsetek.Pozycja.Okres();
        if (stary != null) {
          nowy.setDniaOd(stary.getDniaOd());
          nowy.setDniaDo(stary.getDniaDo());
        }
        nowa.setOkres(nowy);
        pozycjeBez.add(nowa);
      }

      etwc.getTw1e().getNaleznosc().getZobowiazanie().getBrakOdsetek().getPozycja().clear();
      etwc.getTw1e().getNaleznosc().getZobowiazanie().getBrakOdsetek().getPozycja().addAll(pozycjeBez);
    } else {
      // With interest, this expects an existing Odsetki element on the TW1. A document that had
      // only BrakOdsetek, or a new one from nowy(), has none, so this line throws
      // NullPointerException.
      List<TNaleznosc.Zobowiazanie.Odsetki.Pozycja> pozycjeZ = new ArrayList<>(etwc.getPozycje());
      etwc.getTw1e().getNaleznosc().getZobowiazanie().getOdsetki().getPozycja().clear();
      etwc.getTw1e().getNaleznosc().getZobowiazanie().getOdsetki().getPozycja().addAll(pozycjeZ);
    }
    if (etwc.getTw1e().getNaleznosc().getObowiazek() == null) {
      etwc.getTw1e().getNaleznosc().setObowiazek(new TNaleznosc.Obowiazek());
    }
    // Exactly one of the three obligation forms is kept and the other two are nulled. A null
    // podstawaObowiazku throws NullPointerException from the switch, so waliduj(container) rejects
    // that case before calling here.
    switch (etwc.getPodstawaObowiazku()) {
      case Z_MOCY_PRAWA:
        etwc.getTw1e().getNaleznosc().getObowiazek().setZMocyPrawa(etwc.getPodstawaObowiazku().getOpis());
        etwc.getTw1e().getNaleznosc().getObowiazek().setInnyDokument(null);
        etwc.getTw1e().getNaleznosc().getObowiazek().setOrzeczenie(null);
        break;
      case INNY_DOKUMENT:
        etwc.getTw1e().getNaleznosc().getObowiazek().setInnyDokument(etwc.getPodstawaObowiazku().getOpis());
        etwc.getTw1e().getNaleznosc().getObowiazek().setZMocyPrawa(null);
        etwc.getTw1e().getNaleznosc().getObowiazek().setOrzeczenie(null);
        break;
      case ORZECZENIE:
        if (etwc.getTw1e().getNaleznosc().getObowiazek().getOrzeczenie() == null) {
          etwc.getTw1e().getNaleznosc().getObowiazek().setOrzeczenie(objectFactoryCommons.createTNaleznoscObowiazekOrzeczenie());
        }
        etwc.getTw1e().getNaleznosc().getObowiazek().getOrzeczenie().setValue(etwc.getPodstawaObowiazku().getOpis());

        // If the ruling has no issue date, it defaults to today rather than staying empty.
        if (etwc.getTw1e().getNaleznosc().getObowiazek().getOrzeczenie().getDataWydania() == null) {
          etwc.getTw1e().getNaleznosc().getObowiazek().getOrzeczenie().setDataWydania(LocalDate.now());
        }
        etwc.getTw1e().getNaleznosc().getObowiazek().setZMocyPrawa(null);
        etwc.getTw1e().getNaleznosc().getObowiazek().setInnyDokument(null);
        break;
      default:
        break;
    }
    etwc.getTw1e().getWierzyciel().setWniosekOWszczecie((byte) 1);
    TDokument dokumentTyp = objectFactory.createTDokument();

    TTrescDokumentu trescDokumentuTyp = objectFactory.createTTrescDokumentu();
    trescDokumentuTyp.setFormat("XML");
    trescDokumentuTyp.setKodowanie(KodowanieTyp.BASE_64);
    dokumentTyp.setTrescDokumentu(trescDokumentuTyp);

    OpisDokumentuTyp opis = new OpisDokumentuTyp();
    dokumentTyp.setOpisDokumentu(opis);

    DaneDokumentuTyp dane = new DaneDokumentuTyp();
    dokumentTyp.setDaneDokumentu(dane);

    TWniosek tWniosek = objectFactory.createTWniosek();
    TNaglowekTW1 tNaglowek = objectFactory.createTNaglowekTW1();

    TNaglowekTW1.KodFormularza tNaglowekKodFormularza = objectFactory.createTNaglowekTW1KodFormularza();
    tNaglowekKodFormularza.setValue(TKodFormularzaTW1.TW_1);
    tNaglowek.setKodFormularza(tNaglowekKodFormularza);
    tNaglowek.setWariantFormularza(TNaglowekTW1.WariantFormularza.WARIANT_5);
    // The tax office must be set. A null urzadSkarbowy throws NullPointerException here, which is
    // why the container validation reports it first.
    tNaglowek.setKodUrzedu(etwc.getUrzadSkarbowy().kod());
    // The file name comes from the signature, for example "ABC/1/2024" gives "ABC/1/2024.xml".
    // zapisz() passes this through Repozytorium.bezpiecznaNazwa before using it as a path.
    tNaglowek.setNazwaPliku(etwc.getTw1e().getDaneReferencyjne().getSygnatura() + ".xml");
    tNaglowek.setPodstawaPrawna(PODSTAWA_PRAWNA);
    // A new random UUID is made on every call, so each save or validation builds a header that
    // differs from the last.
    tNaglowek.setUUID(UUID.randomUUID().toString());
    tWniosek.setNaglowek(tNaglowek);
    trescDokumentuTyp.setWniosek(tWniosek);

    trescDokumentuTyp.getWniosek().setTW1(etwc.getTw1e());

    return dokumentTyp;
  }

  /**
   * Prints from the plain XML file, not the signed one.
   */
  public String drukuj(ElektronicznyTytulWykonawczy etw) throws IOException {
    byte[] bajty = Files.readAllBytes(fullPath(etw));
    return TytulWykonawczyWydruk.drukujTW1E_5_8E(bajty);
  }
}
