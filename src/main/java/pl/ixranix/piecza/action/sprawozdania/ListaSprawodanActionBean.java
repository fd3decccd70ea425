package pl.ixranix.piecza.action.sprawozdania;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.action.sprawozdania.crpz.ZasilenieCrpzActionBean;
import pl.ixranix.piecza.action.sprawozdania.ministerialne.DWiDZKActionBean;
import pl.ixranix.piecza.action.sprawozdania.ministerialne.sdsp.SDSPActionBean;
import pl.ixranix.piecza.action.sprawozdania.ministerialne.wrispz.WRIPZSActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pzgm.action.wrispz.WRiSPZGActionBean;

/**
 * Prototype scope gives each request its own bean, so the lists and maps below are never shared
 * between requests.
 */
@Component
@Scope("prototype")
public class ListaSprawodanActionBean extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(ListaSprawodanActionBean.class);

    @Autowired
    private Repozytorium repo;

    private List<String> sprawozdania = new ArrayList<>();

    private Map<String, String> foldery = new HashMap<>();

    private String folder;

    private RodzajListy rodzaj;

    private String sprawozdanie;

    Map<String, BasicFileAttributes> atrybuty = new HashMap<>();

    private String method;

    public enum RodzajListy {

        DWIDZK(Grupa.Poziom.PIECZA_POW, "Dodatek Wychowawczy I Dodatek do Zrycza\u0142towanej Kwoty", "DWIDZK", "dwidzk"), WRISPZP(Grupa.Poziom.PIECZA_POW, "Wspieranie Rodziny i System Pieczy Zast\u0119pczej - Powiat", "WRISPZ-P", "wrispz"), SDSP(Grupa.Poziom.PIECZA_POW, "System Do spraw \u015awiadcze\u0144 Pomocniczych", "SD\u015aP", "sdsp"), CRPZ(Grupa.Poziom.PIECZA_POW, "Centralny Rejestr Pieczy Zast\u0119pczej", "CRPZ", "crpz"), WRISPZG(Grupa.Poziom.PIECZA_GM, "Wspieranie Rodziny i System Pieczy Zast\u0119pczej - Gmina", "WRISPZ-G", "wrispz-g");

        private Grupa.Poziom poziom;

        private String labelDlugi;

        private String labelKrotki;

        private String folder;

        private RodzajListy(Grupa.Poziom poziom, String labelDlugi, String labelKrotki, String folder) {
            this.poziom = poziom;
            this.labelDlugi = labelDlugi;
            this.labelKrotki = labelKrotki;
            this.folder = folder;
        }

        public Grupa.Poziom getPoziom() {
            return poziom;
        }

        public String getLabelDlugi() {
            return labelDlugi;
        }

        public String getLabelKrotki() {
            return labelKrotki;
        }

        public String getFolder() {
            return folder;
        }

        /**
         * Exact, case-sensitive match on the folder name; null or an unknown folder yields null,
         * which callers treat as "return to the source page".
         */
        public static RodzajListy getByFolder(String folder) {
            if (folder == null) {
                return null;
            }
            for (RodzajListy r : RodzajListy.values()) {
                if (r.getFolder().equals(folder)) {
                    return r;
                }
            }
            return null;
        }
    }

    /**
     * The path check comes before the folder lookup, so a name containing ".." that escapes the
     * reports root is rejected before any redirect is built.
     */
    public Resolution dispatch() {
        Path sprawozdaniePath = getSprawozdanieFullPath(sprawozdanie, folder);
        if (!wewnatrzRepozytorium(sprawozdaniePath)) {
            return context.getSourcePageResolution();
        }
        String sprawozdanieFull = sprawozdaniePath.toString();
        RodzajListy r = rodzajListyByFolder(folder);
        if (r == null) {
            return context.getSourcePageResolution();
        }
        // Each report type forwards to its own action bean with the same event name taken from the
        // request and the full path; a new enum constant needs a case here or it falls to default.
        switch (r) {
            case CRPZ: {
                return new RedirectResolution(ZasilenieCrpzActionBean.class, method).addParameter("sprawozdanie", sprawozdanieFull);
                }
            case DWIDZK: {
                return new RedirectResolution(DWiDZKActionBean.class, method).addParameter("sprawozdanie", sprawozdanieFull);
                }
                case SDSP: {
                    return new RedirectResolution(SDSPActionBean.class, method).addParameter("sprawozdanie", sprawozdanieFull);
                }
                case WRISPZP: {
                    return new RedirectResolution(WRIPZSActionBean.class, method).addParameter("sprawozdanie", sprawozdanieFull);
                }
            case WRISPZG: {
                return new RedirectResolution(WRiSPZGActionBean.class, method).addParameter("sprawozdanie", sprawozdanieFull);
            }
            default:
                return context.getSourcePageResolution();
        }
    }

    /**
     * Files are collected recursively, then the whole list is reversed, so the view shows them in
     * the opposite order to File.list(), which has no guaranteed order.
     */
    public Resolution lista() throws IOException {
        wczytajPlikiZFolderu(path(repo.sprawozdaniaPieczaPath(), rodzaj));
        sprawozdania = Lists.reverse(sprawozdania);
        return new ForwardResolution("/jsp/piecza/sprawozdania/lista.jsp");
    }

    /**
     * Only the containment check guards the download; the file itself is served by another handler
     * using the full path.
     */
    public Resolution pobierz() {
        Path sprawozdaniePath = getSprawozdanieFullPath(sprawozdanie, folder);
        if (!wewnatrzRepozytorium(sprawozdaniePath)) {
            return context.getSourcePageResolution();
        }
        String sprawozdanieFull = sprawozdaniePath.toString();
        return new RedirectResolution("/listaSprawozdan.do").addParameter("reqCode", "pobierzSprawozdanie").addParameter("path", sprawozdanieFull);
    }

    /**
     * The delete request carries the root, folder and name separately, not the checked full path,
     * so the receiving handler resolves it again.
     */
    public Resolution usun() {
        if (!wewnatrzRepozytorium(getSprawozdanieFullPath(sprawozdanie, folder))) {
            return context.getSourcePageResolution();
        }
        return new RedirectResolution("/repozytorium.do").addParameter("reqCode", "delete").addParameter("root", repo.sprawozdaniaPieczaPath()).addParameter("katalog", folder).addParameter("nazwa", sprawozdanie).addParameter("usuwanieFolderu", false);
    }

    /**
     * Recurses into subdirectories; a missing, unreadable or empty directory makes File.list()
     * return null or nothing, and the method adds nothing.
     */
    private void wczytajPlikiZFolderu(Path sciezka) {
        File file = sciezka.toFile();
        String[] sprawozdaniaTab = file.list();
        if (sprawozdaniaTab == null || sprawozdaniaTab.length <= 0) {
            return;
        }
        for (String s : sprawozdaniaTab) {
            Path sciezkaDoPliku = sciezka.resolve(s);
            File aktualnyPlik = sciezkaDoPliku.toFile();
            if (aktualnyPlik.isDirectory()) {
                this.wczytajPlikiZFolderu(sciezkaDoPliku);
            } else {
                // Maps are keyed by bare file name, so two files with the same name in different
                // subfolders keep only the last folder and attributes.
                sprawozdania.add(s);
                // Stores only the immediate parent name, e.g. "dwidzk" for root/dwidzk/a.xml,
                // which is what dispatch later matches against RodzajListy folders.
                foldery.put(s, sciezkaDoPliku.getParent().getFileName().toString());
                log.debug("plik: " + s);
                try {
                    BasicFileAttributes attrs = Files.readAttributes(sciezkaDoPliku, BasicFileAttributes.class);
                    atrybuty.put(s, attrs);
                } catch (Exception e) {
                    // nieistotny
                }
            }

        }
    }

    /**
     * An empty or null folder resolves the report directly under the root; an absolute report name
     * would replace the whole path, which wewnatrzRepozytorium then rejects.
     */
    private Path getSprawozdanieFullPath(String sprawozdanie, String folder) {
        Path spPath = repo.sprawozdaniaPieczaPath();
        if (!Strings.isNullOrEmpty(folder)) {
            spPath = spPath.resolve(folder);
        }
        return spPath.resolve(sprawozdanie);
    }

    /**
     * Both paths are normalized first so ".." segments are collapsed; startsWith compares whole
     * path elements, so "root2" does not count as inside "root".
     */
    private boolean wewnatrzRepozytorium(Path sciezka) {
        Path root = repo.sprawozdaniaPieczaPath().toAbsolutePath().normalize();
        return sciezka.toAbsolutePath().normalize().startsWith(root);
    }

    /**
     * Zbuduj ścieżkę dostępu na podstawie katalogu głównego i podanego
     * rodzaju listy.
     * 
     * @param root
     *            - katalog główny sprawozdań
     * @param rodzaj
     *            - aktualny rodzaj listy, gdy brak zwracany jest katalog główny
     */
    private Path path(Path root, RodzajListy rodzaj) {
        Path folder = root;
        if (rodzaj != null) {
            folder = folder.resolve(rodzaj.getFolder());
        }
        return folder;
    }

    private RodzajListy rodzajListyByFolder(String folder) {
        return RodzajListy.getByFolder(folder);
    }

    public List<String> getSprawozdania() {
        return sprawozdania;
    }

    public void setSprawozdania(List<String> sprawozdania) {
        this.sprawozdania = sprawozdania;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public RodzajListy getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(RodzajListy rodzaj) {
        this.rodzaj = rodzaj;
    }

    public String getSprawozdanie() {
        return sprawozdanie;
    }

    public void setSprawozdanie(String sprawozdanie) {
        this.sprawozdanie = sprawozdanie;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, BasicFileAttributes> getAtrybuty() {
        return atrybuty;
    }

    public void setAtrybuty(Map<String, BasicFileAttributes> atrybuty) {
        this.atrybuty = atrybuty;
    }

    public Map<String, String> getFoldery() {
        return foldery;
    }

    public void setFoldery(Map<String, String> foldery) {
        this.foldery = foldery;
    }
}
