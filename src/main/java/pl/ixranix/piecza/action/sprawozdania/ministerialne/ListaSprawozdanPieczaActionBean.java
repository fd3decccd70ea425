package pl.ixranix.piecza.action.sprawozdania.ministerialne;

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
 * Prototype scope keeps each request's list separate.
 */
@Component
@Scope("prototype")
public class ListaSprawozdanPieczaActionBean extends MainActionBean {

    @Autowired
    private Repozytorium repo;
    private List<String> sprawozdania;
    private String folder;

    /**
     * Lists the bare file names in the DWiDZK report directory for the list view, together with
     * the directory path.
     */
    public Resolution lista() {
        Path sciezka = repo.sprawozdanieDWiDZKPath();
        folder = sciezka.toString();
        sprawozdania = Lists.newArrayList(sciezka.toFile().list());
        return new ForwardResolution("/jsp/piecza/sprawozdania/DWiDZK/lista.jsp");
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
