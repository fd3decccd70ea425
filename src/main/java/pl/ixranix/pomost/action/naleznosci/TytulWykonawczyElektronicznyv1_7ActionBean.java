package pl.ixranix.pomost.action.naleznosci;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.stripes.action.FileBean;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.StreamingResolution;
import net.sourceforge.stripes.controller.FlashScope;
import net.sourceforge.stripes.tag.BeanFirstPopulationStrategy;
import net.sourceforge.stripes.tag.CustomPopulationStrategy;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TNaleznosc;
import pl.ixranix.common.calc.KalkulatorOdsetek;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.tytulWykonawczy.ElektronicznyTytulWykonawczyContainer;
import pl.ixranix.pomost.service.tytulWykonawczy.ElektronicznyTytulWykonawczyv16Service;
import pl.ixranix.pomost.service.tytulWykonawczy.PodstawaPrawna;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostki;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TDaneReferencyjneTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.utils.XmlEnumLabelReader;

/**
 * Stripes action bean for the electronic writ of execution form using the v1.7 model. Spring's
 * prototype scope gives each request its own instance, so the per-request fields here are never
 * shared between users. Bean-first population applies request parameters to the objects the bean
 * already holds.
 */
@Component
@Scope("prototype")
@CustomPopulationStrategy(value = BeanFirstPopulationStrategy.class)
public class TytulWykonawczyElektronicznyv1_7ActionBean extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(TytulWykonawczyElektronicznyv1_7ActionBean.class);

    /**
     * Prefix of the form field names. It is passed to the service so that validation errors and
     * required-field keys match the form's "etwc." field paths.
     */
    private static final String PREFIX = "etwc";

    @Autowired
    private ElektronicznyTytulWykonawczyv16Service elektronicznyTytulWykonawczyv17Service;

    private Osoba osoba;
    private ElektronicznyTytulWykonawczyContainer etwc;
    private ElektronicznyTytulWykonawczy etw;
    private Integer indexPozycji;
    private String focus;
    private Map<String, Boolean> polaRequired;
    private FileBean fileBean;

    /**
     * If the tax office list fails to load, the error is logged and an empty set is returned, so
     * the form still renders, just with no offices to choose.
     */
    public Set<Jednostka> urzedySkarbowe() {
        try {
            return Jednostki.wczytaj();
        } catch (Exception e) {
            log.error("{}", e);
            return new HashSet<>();
        }
    }

    /**
     * The required-fields map is built once, on first use, and reused for every later field in the
     * same request. A field missing from the map counts as not required and gets an empty CSS
     * class.
     */
    public String classRequiredOrNot(String pole) {
        if (polaRequired == null) {
            polaRequired = elektronicznyTytulWykonawczyv17Service.polaRequired(etwc, PREFIX);
        }
        return polaRequired.getOrDefault(pole, Boolean.FALSE) ? "required" : "";
    }

    /**
     * The legal bases offered are the ones in force on the issue date. While that date is still
     * empty, today's date is used instead.
     */
    public List<PodstawaPrawna> podstawyPrawne() {
        LocalDate naDzien = MoreObjects.firstNonNull(
                etwc.getTw1ev17().getDaneReferencyjne().getDataWystawienia(),
                LocalDate.now());
        return PodstawaPrawna.podstawyPrawneNaDzien(naDzien);
    }

    /**
     * Maps each document type to its label for the select list. A HashMap does not keep
     * declaration order, so the rendered order is not guaranteed.
     */
    public Map<TDaneReferencyjneTW1.RodzajDokumentu, String> rodzajeDokumentu() {
        Map<TDaneReferencyjneTW1.RodzajDokumentu, String> mapa = new HashMap<>();
        for (TDaneReferencyjneTW1.RodzajDokumentu r : TDaneReferencyjneTW1.RodzajDokumentu.values()) {
            mapa.put(r, XmlEnumLabelReader.label(r));
        }
        return mapa;
    }

    public Map<TDaneReferencyjneTW1.DTW.CelWydania, String> mapaCelowWydania() {
        Map<TDaneReferencyjneTW1.DTW.CelWydania, String> mapa = new HashMap<>();
        for (TDaneReferencyjneTW1.DTW.CelWydania r : TDaneReferencyjneTW1.DTW.CelWydania.values()) {
            mapa.put(r, XmlEnumLabelReader.label(r));
        }
        return mapa;
    }

    public Map<TNaleznosc.Zobowiazanie.Odsetki.RodzajOdsetek, String> rodzajeOdsetek() {
        Map<TNaleznosc.Zobowiazanie.Odsetki.RodzajOdsetek, String> mapa = new HashMap<>();
        for (TNaleznosc.Zobowiazanie.Odsetki.RodzajOdsetek r : TNaleznosc.Zobowiazanie.Odsetki.RodzajOdsetek.values()) {
            mapa.put(r, XmlEnumLabelReader.label(r));
        }
        return mapa;
    }

    public Resolution prezentujRekordETW() {
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/etw.jsp");
    }

    /**
     * Rebuilds the editable container from the saved record on every entry to edit mode, so any
     * container values posted with this request are replaced.
     */
    public Resolution edycja() {
        etwc = elektronicznyTytulWykonawczyv17Service.utworz(etw);
        focus = "etwc.urzadSkarbowy";
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    /**
     * Without windykacja settings for the current user, the form is shown with a global error and
     * no container is created.
     */
    public Resolution formularz() {
        if (daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(null) == null) {
            context.getValidationErrors().addGlobalError(new SimpleError("Nie zainicjowano ustawień tytułów wykonawczych"));
            return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
        }
        etwc = elektronicznyTytulWykonawczyv17Service.nowy(osoba, getAktualnyPracownik());
        focus = "etwc.urzadSkarbowy";
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    /**
     * Runs only for the "zapisz" event. Each service error keyed by a field path becomes a Stripes
     * field error, so the form comes back with those fields marked and zapisz is not called.
     */
    @ValidationMethod(on = {"zapisz"})
    public void waliduj(ValidationErrors errors) {
        Map<String, String> bledy = elektronicznyTytulWykonawczyv17Service.waliduj(etwc, PREFIX);
        for (Map.Entry<String, String> entry : bledy.entrySet()) {
            errors.add(entry.getKey(), new SimpleError(entry.getValue()));
        }
    }

    /**
     * The message travels through the flash scope so it survives the redirect to the person's
     * receivables list. The "__fsk" parameter carries the flash key.
     */
    public Resolution zapisz() {
        elektronicznyTytulWykonawczyv17Service.zapisz(etwc);

        FlashScope flashScope = FlashScope.getCurrent(context.getRequest(), true);
        flashScope.put("wiadomosci", ImmutableList.of("<span class=\"text-success\">Operacja przebiegła pomyślnie</span>"));
        return new RedirectResolution("/listaNaleznosci.do", true)
                .addParameter("reqCode", "prepareListaNaleznosciOsoby")
                .addParameter("osoba", etwc.getOsoba().getIdOsoby())
                .addParameter("__fsk", flashScope.key());
    }

    /**
     * The person's id is read before deletion, because the record is not used after the service
     * removes it.
     */
    public Resolution usun() throws IOException {
        Integer idOsoby = etw.getOsoba().getIdOsoby();
        elektronicznyTytulWykonawczyv17Service.usun(etw);
        FlashScope flashScope = FlashScope.getCurrent(context.getRequest(), true);
        flashScope.put("wiadomosci", ImmutableList.of("<span class=\"text-success\">Operacja przebiegła pomyślnie</span>"));
        return new RedirectResolution("/listaNaleznosci.do", true)
                .addParameter("reqCode", "prepareListaNaleznosciOsoby")
                .addParameter("osoba", idOsoby)
                .addParameter("__fsk", flashScope.key());
    }

    /**
     * With no uploaded file, nothing is stored, but the view of the record is still shown. The
     * stream is closed once the service returns.
     */
    public Resolution uploadSigned() throws IOException {
        if (fileBean != null) {
            try (InputStream inputStream = fileBean.getInputStream()) {
                elektronicznyTytulWykonawczyv17Service.uploadSigned(etw, inputStream);
            }
        }
        return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "prezentujRekordETW")
                .addParameter("etw", etw.getId());
    }

    /**
     * A message is shown only when the service returns a non-null response. Otherwise the list
     * page opens with an empty flash scope.
     */
    public Resolution wyslij() throws Exception {
        Integer idOsoby = etw.getOsoba().getIdOsoby();

        String response = elektronicznyTytulWykonawczyv17Service.wyslij(etw);

        FlashScope flashScope = FlashScope.getCurrent(context.getRequest(), true);
        if (response != null) {
            flashScope.put("wiadomosci", ImmutableList.of(response));
        }
        return new RedirectResolution("/listaNaleznosci.do", true)
                .addParameter("reqCode", "prepareListaNaleznosciOsoby")
                .addParameter("osoba", idOsoby)
                .addParameter("__fsk", flashScope.key());
    }

    /**
     * As in wyslij, a message is shown only when the service returns a non-null response.
     */
    public Resolution pobierzUPO() {
        Integer idOsoby = etw.getOsoba().getIdOsoby();

        String response = elektronicznyTytulWykonawczyv17Service.pobierzInformacje(etw);
        FlashScope flashScope = FlashScope.getCurrent(context.getRequest(), true);
        if (response != null) {
            flashScope.put("wiadomosci", ImmutableList.of(response));
        }
        return new RedirectResolution("/listaNaleznosci.do", true)
                .addParameter("reqCode", "prepareListaNaleznosciOsoby")
                .addParameter("osoba", idOsoby)
                .addParameter("__fsk", flashScope.key());

    }

    public Resolution drukuj() throws IOException {
        String output = elektronicznyTytulWykonawczyv17Service.drukuj(etw);
        return new StreamingResolution("text/html", output);
    }

    /**
     * Streams the XML built from the current form state, without saving it. The file name is the
     * document's signature plus ".xml".
     */
    public Resolution dejXmla() {
        return new StreamingResolution("text/xml", elektronicznyTytulWykonawczyv17Service.zrzucSamegoXmla(etwc).toString())
                .setFilename(etwc.getTw1ev17().getDaneReferencyjne().getSygnatura() + ".xml");
    }

    /**
     * Streams the stored file from disk as a download. The stream is opened here, and Stripes
     * closes it after writing the response.
     */
    public Resolution pobierzXml() throws FileNotFoundException, IOException {
        return new StreamingResolution("text/xml", Files.newInputStream(elektronicznyTytulWykonawczyv17Service.fullPath(etw)))
                .setFilename(etw.getSciezka())
                .setAttachment(true);
    }

    public Resolution pobierzXmlSigned() throws FileNotFoundException, IOException {
        return new StreamingResolution("text/xml", Files.newInputStream(elektronicznyTytulWykonawczyv17Service.fullPathSigned(etw)))
                .setFilename(etw.getSciezkaSigned())
                .setAttachment(true);
    }

    public Resolution usunPlikSigned() throws IOException {
        elektronicznyTytulWykonawczyv17Service.usunPlikSigned(etw);
        return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "prezentujRekordETW")
                .addParameter("etw", etw.getId());
    }

    public Resolution usunPlikPreSigned() throws IOException {
        elektronicznyTytulWykonawczyv17Service.usunPlikPresigned(etw);
        return new RedirectResolution(TytulWykonawczyElektronicznyv1_7ActionBean.class, "prezentujRekordETW")
                .addParameter("etw", etw.getId());
    }

    /**
     * indexPozycji is zero-based, but the focus path uses the list size, which is one past the
     * last zero-based index. Example: after removing from three items, two are left and the focus
     * goes to pozycjev17[2].
     */
    public Resolution usunPozycje() {
        etwc.getPozycjev17().remove(this.indexPozycji.intValue());
        if (etwc.getPozycjev17().isEmpty()) {
            focus = "etwc.tw1ev17.naleznosc.innaPodstawaPrawna";
        } else {
            focus = "etwc.pozycjev17[" + etwc.getPozycjev17().size() + "].okres.dniaOd";
        }
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    /**
     * A new item starts with an amount of zero and the service's default legal basis. The list is
     * created lazily, because the container may still have none.
     */
    public Resolution dodajPozycje() {
        TNaleznosc.Zobowiazanie.Odsetki.Pozycja pozycja = new TNaleznosc.Zobowiazanie.Odsetki.Pozycja();
        pozycja.setKwota(BigDecimal.ZERO);
        pozycja.setPodstawaPrawnaPierwszenstwa(elektronicznyTytulWykonawczyv17Service.podstawaPrawnaDoNowejPozycji());
        if (etwc.getPozycjev17() == null) {
            etwc.setPozycjev17(new ArrayList<>());
        }
        etwc.getPozycjev17().add(pozycja);
        focus = "etwc.pozycjev17[" + etwc.getPozycjev17().size() + "].okres.dniaOd";
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    /**
     * The interest for each item is recomputed with 2 decimal places and HALF_UP rounding. Items
     * with an incomplete period get zero. The day count excludes the end date, so 1 Jan to 31 Jan
     * gives 30 days. When the rate is null, the old value is kept.
     */
    public Resolution obsluzZmianeLiczeniaOdsetek() {
        if (etwc.isCzyPobieracOdsetki() && etwc.getPozycjev17() != null) {
            KalkulatorOdsetek kalkulejtor = new KalkulatorOdsetek(2, RoundingMode.HALF_UP);
            for (TNaleznosc.Zobowiazanie.Odsetki.Pozycja pozycja : etwc.getPozycjev17()) {
                if (pozycja.getOkres() == null
                        || pozycja.getOkres().getDniaOd() == null
                        || pozycja.getOkres().getDniaDo() == null) {
                    pozycja.setKwotaOdsetek(BigDecimal.ZERO);
                } else {
                    long dni = ChronoUnit.DAYS.between(pozycja.getOkres().getDniaOd(), pozycja.getOkres().getDniaDo());
                    if (etwc.getTw1ev17().getNaleznosc().getZobowiazanie() != null) {
                        BigDecimal stawka = etwc.getTw1ev17().getNaleznosc().getZobowiazanie().getOdsetki().getStawka();
                        if (stawka != null) {
                            BigDecimal otsetki = kalkulejtor.odsetki(pozycja.getKwota(), stawka, dni);
                            pozycja.setKwotaOdsetek(otsetki);
                        }
                    } else {
                        // This error is added for every item that has a full period when there is
                        // no zobowiazanie.
                        context.getValidationErrors().add("etwc.czyPobieracOdsetki", new SimpleError("Coś tu jest nie tak."));
                    }
                }
            }
        }
        focus = "etwc.czyPobieracOdsetki";
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    /**
     * When the reminder is marked as not delivered, the legal basis for the missing delivery is
     * filled in, creating the Doreczenia element first if needed. Switching back to delivered
     * leaves the existing value untouched.
     */
    public Resolution obsluzZmianeCzyDoreczonoUpomnienie() {
        focus = "etwc.czyDoreczonoUpomnienie";
        if (!etwc.isCzyDoreczonoUpomnienie()) {
            if (etwc.getTw1ev17().getNaleznosc().getDoreczenia() == null) {
                etwc.getTw1ev17().getNaleznosc().setDoreczenia(new TNaleznosc.Doreczenia());
            }
            etwc.getTw1ev17().getNaleznosc().getDoreczenia().setBrakUpomnienia(elektronicznyTytulWykonawczyv17Service.podstawaPrawnaBrakuDoreczeniaUpomnienia());
        }
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    public Resolution obsluzZmianeRodzajuDokumentu() {
        focus = "etwc.tw1ev17.daneReferencyjne.rodzajDokumentu";
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    public Resolution obsluzZmianePodstawyObowiazku() {
        focus = "etwc.podstawaObowiazku";
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    /**
     * For NIP or PESEL, the identifier is copied from the person record and the focus moves to
     * that field. Any other type only keeps the focus on the selector.
     */
    public Resolution obsluzZmianeTypuIdentyfikatora() {
        switch (etwc.getTypIdentyfikatora()) {
            case NIP:
                etwc.setNipZobowiazanego(etwc.getOsoba().getNIP());
                focus = "etwc.nipZobowiazanego";
                break;
            case PESEL:
                etwc.setPeselZobowiazanego(etwc.getOsoba().getPESEL());
                focus = "etwc.peselZobowiazanego";
                break;
            default:
                focus = "etwc.typIdentyfikatora";
                break;
        }
        return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_7/formularz.jsp");
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public ElektronicznyTytulWykonawczyContainer getEtwc() {
        return etwc;
    }

    public void setEtwc(ElektronicznyTytulWykonawczyContainer etwc) {
        this.etwc = etwc;
    }

    public Integer getIndexPozycji() {
        return indexPozycji;
    }

    public void setIndexPozycji(Integer indexPozycji) {
        this.indexPozycji = indexPozycji;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public ElektronicznyTytulWykonawczy getEtw() {
        return etw;
    }

    public void setEtw(ElektronicznyTytulWykonawczy etw) {
        this.etw = etw;
    }

    public FileBean getFileBean() {
        return fileBean;
    }

    public void setFileBean(FileBean fileBean) {
        this.fileBean = fileBean;
    }

}
