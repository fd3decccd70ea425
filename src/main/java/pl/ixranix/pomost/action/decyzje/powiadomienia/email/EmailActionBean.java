package pl.ixranix.pomost.action.decyzje.powiadomienia.email;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.util.HtmlUtil;
import net.sourceforge.stripes.validation.EmailTypeConverter;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Component;

import pl.ixranix.common.validation.NIP;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.piecza.service.DecyzjaService;
import pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.piecza.dao.SzablonPowiadomieniaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.orm.KonfiguracjaPowiadomieniaDoDecyzji;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.piecza.orm.SzablonPowiadomienia;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.InformacjaOPowiadomieniuService;
import pl.ixranix.pomost.service.KonfiguracjaPowiadomieniaDoDecyzjiService;
import pl.ixranix.pomost.service.WydrukDecyzjiService;
import pl.ixranix.pomost.service.impl.WydrukDecyzjiException;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * Sends an e-mail about a decision, as text only or with the HTML printout in a zip, plain or
 * password-protected. The account comes from the employee's data or from the global configuration
 * for the decision type, and every sent message is recorded.
 */
@Component
@Scope("prototype")
public class EmailActionBean extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(EmailActionBean.class);

    @Autowired
    private Repozytorium repo;

    @Autowired
    private GeneratorZmiennychWydrukuService generator;

    @Autowired
    private WydrukDecyzjiService wydrukService;

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private InformacjaOPowiadomieniuService informacjaOPowiadomieniuService;

    @Autowired
    private KonfiguracjaPowiadomieniaDoDecyzjiService konfiguracjaPowiadomienService;

    @Autowired
    private SzablonPowiadomieniaDAO szablonPowiadomieniaDAO;

    /**
     * These are validated only for wyslij, so przygotuj can run while they are still empty.
     */
    @Validate(on = "wyslij", required = true, minlength = 3, converter = EmailTypeConverter.class)
    private String adresOdbiorcy;

    @Validate(on = "wyslij", required = true, minlength = 3)
    private String temat;

    @Validate(on = "wyslij", required = true, minlength = 3)
    private String wiadomosc;

    /**
     * Text only unless the request picks another mode.
     */
    private TrybWysylki trybWysylki = TrybWysylki.TYLKO_TRESC;

    private KonfiguracjaEmail konfiguracja;

    private Decyzja decyzja;

    private SzablonPowiadomienia szablon;

    private String emailWysylajacego;

    /**
     * Set by przygotuj to the recipient entity's NIP if there is one, otherwise to the person's
     * PESEL. It stays null unless the mode is HTML_Z_HASLEM.
     */
    private String hasloZalacznika;

    private List<SzablonPowiadomienia> szablony;

    /**
     * Account sources offered on the form; filled by
     * sprawdzUzupelnienieDanychPotrzebnychDoWysylki.
     */
    private List<KonfiguracjaEmail> konfiguracje = new ArrayList<>();

    /**
     * Where the SMTP account used for sending comes from.
     */
    public static enum KonfiguracjaEmail {
        Z_PRACOWNIKA("z danych pracownika"),
        GLOBALNA("z globalnej konfiguracji");

        private String opis;

        private KonfiguracjaEmail(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }
    }

    public static enum TrybWysylki {
        TYLKO_TRESC("tylko treść"),
        HTML_BEZ_HASLA("załącznik (html) bez hasła"),
        HTML_Z_HASLEM("załącznik (html) z hasłem z PESEL");

        private String opis;

        private TrybWysylki(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }
    }

    /**
     * Runs before przygotuj. Z_PRACOWNIKA is offered only when the employee's address, password,
     * login, server and port are all filled. GLOBALNA is offered when a configuration exists for
     * this decision type, notification type and branch. A choice already bound to
     * this.konfiguracja is kept; otherwise the employee account wins.
     */
    @Before(on = "przygotuj")
    public void sprawdzUzupelnienieDanychPotrzebnychDoWysylki() {
        InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia = okreslTypPowiadomienia(trybWysylki);
        // This local shadows the field: below, konfiguracja is the stored global settings and
        // this.konfiguracja is the user's choice.
        KonfiguracjaPowiadomieniaDoDecyzji konfiguracja = konfiguracjaPowiadomienService.konfiguracja(decyzja.getTypDecyzji(), typPowiadomienia, getAktualneDaneUzytkownikaByLoggedPrac().getFilia());
        Pracownik p = getAktualnyPracownik();
        // Each missing item adds its own message, so the user sees every gap at once.
        boolean czyBlad = false;
        if (Strings.isNullOrEmpty(p.getEmail())) {
            context.getMessages().add(new SimpleMessage("Nie uzupełniono adresu e-mail u pracownika.", new Object[0]));
            czyBlad = true;
        } else {
            emailWysylajacego = p.getEmail();
        }
        if (Strings.isNullOrEmpty(p.getEmailPassword())) {
            context.getMessages().add(new SimpleMessage("Nie uzupełniono hasła e-mail u pracownika.", new Object[0]));
            czyBlad = true;
        }
        if (Strings.isNullOrEmpty(p.getEmailUser())) {
            context.getMessages().add(new SimpleMessage("Nie uzupełniono loginu u pracownika.", new Object[0]));
            czyBlad = true;
        }
        if (Strings.isNullOrEmpty(p.getSmtp())) {
            context.getMessages().add(new SimpleMessage("Nie uzupełniono danych serwera u pracownika.", new Object[0]));
            czyBlad = true;
        }
        if (p.getSmtpPort() == null) {
            context.getMessages().add(new SimpleMessage("Nie uzupełniono portu e-maila u pracownika.", new Object[0]));
            czyBlad = true;
        }
        if (!czyBlad) {
            context.getMessages().add(new SimpleMessage("Dane e-mail u pracownika są poprawne.", new Object[0]));
            konfiguracje.add(KonfiguracjaEmail.Z_PRACOWNIKA);
            emailWysylajacego = p.getEmail();
            if (this.konfiguracja == null) {
                this.konfiguracja = KonfiguracjaEmail.Z_PRACOWNIKA;
            }
        }
        if (konfiguracja != null) {
            emailWysylajacego = konfiguracja.getEmail();
            konfiguracje.add(KonfiguracjaEmail.GLOBALNA);
            if (this.konfiguracja == null) {
                this.konfiguracja = KonfiguracjaEmail.GLOBALNA;
            }
        }
    }

    /**
     * Both HTML modes send a zip, encrypted or not, so both use the EMAIL_PASS_ZIP configuration
     * and templates.
     */
    private InformacjaOPowiadomieniu.TypPowiadomienia okreslTypPowiadomienia(TrybWysylki trybWysylki) {
        switch (trybWysylki) {
            case HTML_Z_HASLEM:
            case HTML_BEZ_HASLA:
                return InformacjaOPowiadomieniu.TypPowiadomienia.EMAIL_PASS_ZIP;
            default:
                return InformacjaOPowiadomieniu.TypPowiadomienia.EMAIL;
        }
    }

    public Resolution przygotuj() {
        Map<String, String> zmienne;
        try {
            zmienne = generator.mapaDlaDecyzji(decyzja, getAktualnyPracownik());
        } catch (WydrukDecyzjiException e) {
            String opis = "Wystąpił błąd dla decyzji: " + HtmlUtil.encode(e.getDecyzja().getUrzNr())
                    + " z dnia " + e.getDecyzja().getDataPodjecia()
                    + " o identyfikatorze: " + e.getDecyzja().getIdDecyzji()
                    + "<br/>  opis błędu: <br/> " + e.getOpis();
            context.getValidationErrors().addGlobalError(new SimpleError(opis));
            return new ForwardResolution("/jsp/decyzja/wydruk/bladWydruku.jsp");
        }
        InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia = okreslTypPowiadomienia(trybWysylki);
        // Templates for this decision type are merged with those that have no type (null). The set
        // keeps one copy of a template that both queries return, as judged by its equals.
        Set<SzablonPowiadomienia> _szablony = new HashSet<>();
        _szablony.addAll(szablonPowiadomieniaDAO.szablony(decyzja.getTypDecyzji(), EnumSet.of(typPowiadomienia)));
        _szablony.addAll(szablonPowiadomieniaDAO.szablony(null, EnumSet.of(typPowiadomienia)));
        szablony = Lists.newArrayList(_szablony);
        // The list follows hash-set order, so the default template is whichever comes first there.
        if (szablon == null) {
            szablon = szablony.stream().findFirst().orElse(null);
        }
        if (TrybWysylki.HTML_Z_HASLEM == trybWysylki) {
            // An entity recipient's NIP is the password; otherwise the person's PESEL is used.
            hasloZalacznika = decyzja.getPodmiotOdbiorcaDecyzji() != null
                    ? decyzja.getPodmiotOdbiorcaDecyzji().getNip() : decyzja.getOsoba().getPesel();
        } else {
            hasloZalacznika = null;
        }
        // Works out the sender again: a chosen GLOBALNA with no stored configuration falls back to
        // the employee account.
        if (this.konfiguracja != null) {
            switch (this.konfiguracja) {
                case GLOBALNA:
                    KonfiguracjaPowiadomieniaDoDecyzji konfiguracja = konfiguracjaPowiadomienService.konfiguracja(decyzja.getTypDecyzji(), typPowiadomienia, getAktualneDaneUzytkownikaByLoggedPrac().getFilia());
                    if (konfiguracja != null) {
                        emailWysylajacego = konfiguracja.getEmail();
                    } else {
                        this.konfiguracja = KonfiguracjaEmail.Z_PRACOWNIKA;
                        emailWysylajacego = getAktualnyPracownik().getEmail();
                    }
                    break;

                default:
                    emailWysylajacego = getAktualnyPracownik().getEmail();
                    break;
            }
        }
        // The recipient is taken from the application's e-mail first, then the person's, then the
        // entity's. If none is set it stays empty, and the required check on wyslij rejects it.
        adresOdbiorcy = decyzja.getWniosek().getEmail();
            if (Strings.isNullOrEmpty(adresOdbiorcy)) {
                if (decyzja.getOsoba() != null) {
                    adresOdbiorcy = decyzja.getOsoba().getEmail();
                } else if (decyzja.getPodmiotOdbiorcaDecyzji() != null) {
                    adresOdbiorcy = decyzja.getPodmiotOdbiorcaDecyzji().getEmail();
                }
            }
            // Genitive phrase for the default subject: the case number for a formal decision,
            // otherwise a fixed word.
            String opisDecyzjiWDopleniaczu = decyzja.getFormalnosc() == Decyzja.Formalnosc.FORMALNA ? "decyzji nr '"+decyzja.getUrzNr()+"'" : "przyznania";
        // Without a template the subject is a fixed text and the body starts empty.
        temat = wydrukService.generujWydruk(zmienne, szablon != null ? szablon.getTematWiadomosci() : "Informacja do "+opisDecyzjiWDopleniaczu);
        wiadomosc = wydrukService.generujWydruk(zmienne, szablon != null ? szablon.getTrescWiadomosci() : "");
        // ${trescDecyzji} is replaced after template generation, every occurrence, by the saved
        // printout text.
        if (decyzja.getDecyzjaDoWydruku() != null) {
            wiadomosc = wiadomosc.replace("${trescDecyzji}", decyzja.getDecyzjaDoWydruku().getTresc());
        } else {
            wiadomosc = wiadomosc.replace("${trescDecyzji}", "brak zapisanego wydruku decyzji");
        }
        return new ForwardResolution("/jsp/powiadomienia/email/formularz.jsp");
    }

    /**
     * Runs for every event. The person's PESEL is checked if there is a person, otherwise the
     * entity's NIP. Failures add a message, not a validation error.
     */
    @ValidationMethod
    public void sprawdz() {
        if (trybWysylki == TrybWysylki.HTML_Z_HASLEM) {
            if (decyzja.getOsoba() != null) {
                String pesel = Strings.nullToEmpty(decyzja.getOsoba().getPesel());
                if (!PESEL.isValid(pesel)) {
                    context.getMessages().add(new SimpleMessage("Niepoprawny numer pesel. [" + pesel + "].", new Object[0]));
                    // the number is the attachment password, so it is not logged
                    log.info("Niepoprawny numer pesel.");
                }
            } else {
                String nip = Strings.nullToEmpty(decyzja.getPodmiotOdbiorcaDecyzji().getNip());
                if (!NIP.isValid(nip)) {
                    context.getMessages().add(new SimpleMessage("Niepoprawny numer nip. [" + nip + "].", new Object[0]));
                    log.info("Niepoprawny numer nip.");
                }
            }
        }
    }

    /**
     * Builds the zip if one is needed, sends the mail through the chosen account, then records the
     * notification. The record is written only after send returns.
     */
    public Resolution wyslij() throws MessagingException, IOException {
        List<Path> zalaczniki = new ArrayList<>();
        if (trybWysylki == TrybWysylki.HTML_Z_HASLEM) {
            // The file name is the case number passed through bezpiecznaNazwa, so it is the same
            // for every send of one decision.
            String nazwa = Repozytorium.bezpiecznaNazwa(decyzja.getUrzNr() + ".zip");
            Path archiwum = repo.katalogZipowZPowiadomienEmail().resolve(nazwa);
            Path wydruk = decyzjaService.zapiszWydrukDoHtml(decyzja);
            ZipParameters zipParameters = new ZipParameters();
            // ZIP_STANDARD is the classic ZipCrypto scheme, which common unzip tools open with the
            // password.
            zipParameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
            zipParameters.setEncryptFiles(true);
            // hasloZalacznika comes from przygotuj; if it is null, toCharArray throws.
            ZipFile zipFile = new ZipFile(archiwum.toFile(), hasloZalacznika.toCharArray());
            zipFile.addFile(wydruk.toFile(), zipParameters);
            zalaczniki.add(archiwum);
        }
        if (trybWysylki == TrybWysylki.HTML_BEZ_HASLA) {
            String nazwa = Repozytorium.bezpiecznaNazwa(decyzja.getUrzNr() + ".zip");
            Path archiwum = repo.katalogZipowZPowiadomienEmail().resolve(nazwa);
            Path wydruk = decyzjaService.zapiszWydrukDoHtml(decyzja);
            ZipParameters zipParameters = new ZipParameters();
            zipParameters.setEncryptFiles(false);
            ZipFile zipFile = new ZipFile(archiwum.toFile());
            zipFile.addFile(wydruk.toFile(), zipParameters);
            zalaczniki.add(archiwum);
        }

        Pracownik pracownik = getAktualnyPracownik();

        InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia = okreslTypPowiadomienia(trybWysylki);
        // Looked up again at send time, because the configuration may have changed or gone since
        // przygotuj.
        KonfiguracjaPowiadomieniaDoDecyzji conf = konfiguracjaPowiadomienService.konfiguracja(decyzja.getTypDecyzji(), typPowiadomienia, getAktualneDaneUzytkownikaByLoggedPrac().getFilia());

        JavaMailSender wysylaczMaila = null;

        // konfiguracja is bound from the form; switching on null throws.
        switch (konfiguracja) {
            case GLOBALNA:
                if (conf == null) {
                    context.getValidationErrors().addGlobalError(new SimpleError("Brak globalnej konfiguracji powiadomień e-mail dla tego typu decyzji."));
                    // Runs the preparation check again, so the form returns with its account
                    // choices refilled.
                    sprawdzUzupelnienieDanychPotrzebnychDoWysylki();
                    return new ForwardResolution("/jsp/powiadomienia/email/formularz.jsp");
                }
                emailWysylajacego = conf.getEmail();
                wysylaczMaila = wysylaczMaila(conf);
                break;
            case Z_PRACOWNIKA:
                emailWysylajacego = pracownik.getEmail();
                wysylaczMaila = wysylaczMaila(pracownik);
                break;
        }
        MimeMessage mail = wysylaczMaila.createMimeMessage();
        // true makes the message multipart, which attachments need.
        MimeMessageHelper pomocnik = new MimeMessageHelper(mail, true);
        pomocnik.setFrom(emailWysylajacego);
        pomocnik.setTo(adresOdbiorcy);
        pomocnik.setSubject(temat);
        // true sends the body as HTML.
        pomocnik.setText(wiadomosc, true);
        for (Path zalacznik : zalaczniki) {
            pomocnik.addAttachment(zalacznik.getFileName().toString(), zalacznik.toFile());
        }
        wysylaczMaila.send(mail);
        InformacjaOPowiadomieniu info = new InformacjaOPowiadomieniu();
        info.setCzasWysylki(LocalDateTime.now());
        info.setAdresEmail(adresOdbiorcy);
        info.setDecyzja(decyzja);
        info.setTemat(temat);
        info.setTresc(wiadomosc);
        // The password is stored with the record only in the encrypted mode.
        if (TrybWysylki.HTML_Z_HASLEM == trybWysylki) {
            info.setHasloZalacznika(hasloZalacznika);
        }
        // The type follows whether anything was attached, so any zip, encrypted or not, counts as
        // EMAIL_PASS_ZIP.
        info.setTypPowiadomienia(zalaczniki.isEmpty() ? InformacjaOPowiadomieniu.TypPowiadomienia.EMAIL : InformacjaOPowiadomieniu.TypPowiadomienia.EMAIL_PASS_ZIP);

        informacjaOPowiadomieniuService.zapisz(info);

        return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
    }

    /**
     * A new sender is built on every send from the employee's SMTP account.
     */
    private JavaMailSender wysylaczMaila(Pracownik pracownik) {
        JavaMailSenderImpl wysylaczEmaila = new JavaMailSenderImpl();
        wysylaczEmaila.setDefaultEncoding((StandardCharsets.UTF_8.toString()));
        wysylaczEmaila.setUsername(pracownik.getEmailUser());
        wysylaczEmaila.setPassword(pracownik.getEmailPassword());
        wysylaczEmaila.setHost(pracownik.getSmtp());
        wysylaczEmaila.setPort(pracownik.getSmtpPort());
        wysylaczEmaila.setJavaMailProperties(ustawieniaMaila(pracownik));
        return wysylaczEmaila;
    }

    /**
     * Same for the global configuration. Its port is stored as text, so a non-numeric value makes
     * parseInt throw NumberFormatException.
     */
    private JavaMailSender wysylaczMaila(KonfiguracjaPowiadomieniaDoDecyzji conf) {
        if (conf == null) {
            return null;
        }
        JavaMailSenderImpl wysylaczEmaila = new JavaMailSenderImpl();
        wysylaczEmaila.setDefaultEncoding((StandardCharsets.UTF_8.toString()));
        wysylaczEmaila.setUsername(conf.getLogin());
        wysylaczEmaila.setPassword(conf.getHaslo());
        wysylaczEmaila.setHost(conf.getSmtp());
        wysylaczEmaila.setPort(Integer.parseInt(conf.getPort()));
        Properties properties = new Properties();
        // Makes JavaMail log in with the username and password set above.
        properties.setProperty("mail.smtp.auth", "true");
        // Any other setting leaves plain SMTP with authentication only; a null setting makes the
        // switch throw.
        switch (conf.getSposobSzyfrowania()) {
            case STARTTLS:
                properties.setProperty("mail.smtp.starttls.enable", "true");
                // With required set, the connection fails rather than going on unencrypted when
                // the server offers no STARTTLS.
                properties.setProperty("mail.smtp.starttls.required", "true");
                break;
            case SSL:
                properties.setProperty("mail.smtp.ssl.enable", "true");
                break;
        }
        wysylaczEmaila.setJavaMailProperties(properties);
        return wysylaczEmaila;
    }

    private Properties ustawieniaMaila(Pracownik pracownik) {
        Properties properties = new Properties();
        properties.setProperty("mail.smtp.auth", "true");
        // Null counts as empty; only the exact names STARTTLS and SSL turn encryption on, and
        // anything else leaves plain SMTP.
        switch (Strings.nullToEmpty(pracownik.getSmtpEncryption())) {
            case "STARTTLS":
                properties.setProperty("mail.smtp.starttls.enable", "true");
                properties.setProperty("mail.smtp.starttls.required", "true");
                break;
            case "SSL":
                properties.setProperty("mail.smtp.ssl.enable", "true");
                break;
        }
        return properties;
    }

    public String getAdresOdbiorcy() {
        return adresOdbiorcy;
    }

    public void setAdresOdbiorcy(String adresOdbiorcy) {
        this.adresOdbiorcy = adresOdbiorcy;
    }

    public String getWiadomosc() {
        return wiadomosc;
    }

    public void setWiadomosc(String wiadomosc) {
        this.wiadomosc = wiadomosc;
    }

    public String getTemat() {
        return temat;
    }

    public void setTemat(String temat) {
        this.temat = temat;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public List<SzablonPowiadomienia> getSzablony() {
        return szablony;
    }

    public void setSzablony(List<SzablonPowiadomienia> szablony) {
        this.szablony = szablony;
    }

    public SzablonPowiadomienia getSzablon() {
        return szablon;
    }

    public void setSzablon(SzablonPowiadomienia szablon) {
        this.szablon = szablon;
    }

    public TrybWysylki getTrybWysylki() {
        return trybWysylki;
    }

    public void setTrybWysylki(TrybWysylki trybWysylki) {
        this.trybWysylki = trybWysylki;
    }

    public String getEmailWysylajacego() {
        return emailWysylajacego;
    }

    public void setEmailWysylajacego(String emailWysylajacego) {
        this.emailWysylajacego = emailWysylajacego;
    }

    public KonfiguracjaEmail getKonfiguracja() {
        return konfiguracja;
    }

    public void setKonfiguracja(KonfiguracjaEmail konfiguracja) {
        this.konfiguracja = konfiguracja;
    }

    public List<KonfiguracjaEmail> getKonfiguracje() {
        return konfiguracje;
    }

    public void setKonfiguracje(List<KonfiguracjaEmail> konfiguracje) {
        this.konfiguracje = konfiguracje;
    }

    public String getHasloZalacznika() {
        return hasloZalacznika;
    }

    public void setHasloZalacznika(String hasloZalacznika) {
        this.hasloZalacznika = hasloZalacznika;
    }
}
