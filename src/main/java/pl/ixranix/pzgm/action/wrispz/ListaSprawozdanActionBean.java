package pl.ixranix.pzgm.action.wrispz;

import com.google.common.collect.Lists;

import java.nio.file.Path;
import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * The bean has an explicit name, so it does not collide with other beans called
 * ListaSprawozdanActionBean.
 */
@Component("listaSprawozdanWRiSPZG")
@Scope("prototype")
public class ListaSprawozdanActionBean extends MainActionBean {

    @Autowired
    private Repozytorium repo;

    private List<String> sprawozdania;
    private String folder;

    /**
     * Lists entry names in the report folder, in the order the file system returns them. File.list
     * gives null if the path is not a readable directory, and then building the list throws.
     */
    public Resolution lista() {
        Path sciezka = repo.sprawozdanieWRiSPZGPath();
        folder = sciezka.toString();
        sprawozdania = Lists.newArrayList(sciezka.toFile().list());
        return new ForwardResolution("/jsp/piecza/sprawozdania/WRiSPZG/lista.jsp");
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
}
