package pl.ixranix.pomost.module.lista.action;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.TreeObject;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.settings.PomostPaths;

public class PrzelewAction extends SecureDispatchAction {

	private boolean mozliwyPrzelewNaPodmioty = true;
	private DataSource dataSource;

	private DaneUzytkownikaService daneUzytkownikaService;
	private ListaWyplatService listaWyplatService;
	private KlientService klientService;
	public static int numerPliku = 1;
	ByteArrayOutputStream bw;
	int iloscRek;

	private String tytulPrzelewu1;
	private String tytulPrzelewu2;
	private boolean czyLaczenieOsob = false;
	
    private String sprawdzCzyJedenZestawSwiadczen(Vector swiadczenia) {
		boolean testCzyjednoSwiadczenie = false;
		Set<String> setNaJedenZestaw = new HashSet<String>();
		ZasilekBean zb = null;
		for (Object obj:swiadczenia){
			Map wiersz = (Map) obj;
			String kod = (String) wiersz.get("swiadczenie.kod");
			zb = ZasilkiUtils.getZasilekByKod(kod);
			// Every code must resolve to a bean here; its set number, as text, is what decides
			// whether all benefits share one set.
			String zestaw = zb.getZestaw()+"";
			setNaJedenZestaw.add(zestaw);
		}
		// An empty list also yields a set below 2, and then zb is still null when passed on.
		if (setNaJedenZestaw.size() < 2)
			return ZasilkiUtils.getZasilekNazwaZestaw(zb);
		else return "Zasiłki za";
	}


      // Streams the file given by the "page" parameter to the client as a plain-text attachment.
      public ActionForward pokazPrzelew(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception {

        try {
            String file=request.getParameter("page");
            File katalog = new File(PomostPaths.getInstance().getPrzelewPath());
            // The path is resolved to canonical form before the prefix check, so "..", "."
            // segments and symbolic links cannot lead outside the transfer directory; any file
            // outside it is rejected as not found.
            if (!lezyWKatalogu(new File(file), katalog)) {
                throw new FileNotFoundException(file);
            }
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 only at end of file; a count of 0 is written harmlessly and the
                // loop continues.
                while ((count = fileInputStream.read(buffer)) >= 0){
                    response.getOutputStream().write(buffer, 0, count);
                }
            }

            // The download name is the last "/"-separated segment of the parameter, e.g.
            // "a/b/przelew1.txt" gives "przelew1.txt"; a path without "/" is used whole.
            String disposition="attachment; fileName="+file.split("/")[file.split("/").length-1];
            response.setHeader("Content-Disposition",disposition);
            response.setContentType("text/plain");
            response.getOutputStream().flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
          return (mapping.findForward(""));
    }

    private static boolean lezyWKatalogu(File plik, File katalog) throws IOException {
        // Path.startsWith compares whole name elements, so a sibling directory whose name merely
        // begins with the same characters does not count as inside.
        return plik.getCanonicalFile().toPath().startsWith(katalog.getCanonicalFile().toPath());
    }

	public ActionForward listaPrzelewow(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PomostPaths pp = PomostPaths.getInstance();
		String path = pp.getPrzelewPath();
		List przelewy = TreeObject.buildListaPlikow(path, false);
		request.setAttribute("listaSprawozdan", przelewy);
		request.setAttribute("path", path);
		request.getSession().setAttribute("mainPath", pp.getPrzelewPath());
		return mapping.findForward("listaPrzelewowVm");
	}

    public ActionForward prepareGeneruj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    	String idListy = request.getParameter("idListy");
    	if (idListy == null)
    		idListy = (String)request.getSession().getAttribute("idListy");
        request.setAttribute("idListy", idListy);
        
        
        request.setAttribute("akcja", "prepare");
        return mapping.findForward("przelewVm");
    }
    
    
	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

}
