package pl.ixranix.pomost.module.poczta.action;

import com.itextpdf.text.Document;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerHelper;

import java.io.StringReader;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.empatia.ankieta.AnkietaUzytkownikow;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.poczta.form.KomunikatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Struts dispatch action for the message list and for the user survey download; the three services
 * are injected through the setters below and must be set before any request arrives.
 */
public class KomunikatAction extends SecureDispatchAction {
	
	private static final Logger log = LoggerFactory.getLogger(KomunikatAction.class);
	private AnkietaUzytkownikow ankietaUzytkownikow;
	private DaneUzytkownikaService daneUzytkownikaService;
	private KomunikatZdarzenieService komunikatZdarzenieService;
	
	
	/**
	 * Puts the found messages in the request under LISTA_KOMUNIKATOW for the view behind the
	 * listaKomunikatow forward.
	 */
	public ActionForward listaKomunikatow(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		final KomunikatForm komunikatForm = (KomunikatForm) form;
		// A null form means no search criteria were posted, so every message is loaded instead of
		// a filtered list.
		final List<Komunikat> listaKomunikatow = komunikatForm != null ? komunikatZdarzenieService
				.findByForm(komunikatForm) : komunikatZdarzenieService.findKomunikaty();
			
		request.setAttribute("LISTA_KOMUNIKATOW", listaKomunikatow);
		return mapping.findForward("listaKomunikatow");
	}
	
	/**
	 * Streams the survey as a PDF attachment, then marks the user's data as having received it;
	 * returning null tells Struts the response is already written.
	 */
	public ActionForward utworzAnkiete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Reads the logged-in worker from the session; if the attribute is absent, null is passed
		// on to the generator.
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
		final String ankieta = ankietaUzytkownikow.generuj(pracownik);
		response.setHeader("Content-Disposition", "attachment; fileName=ankieta.pdf");
		response.setContentType("pdf");
		// Font directories are registered before parsing so the HTML renderer can find system
		// fonts for the survey text.
		FontFactory.registerDirectories();
		
		Document document = new Document();
		// The writer is bound to the servlet output stream, so headers must be set before this
		// line, as nothing can change them once bytes are sent.
		PdfWriter writer = PdfWriter.getInstance(document,response.getOutputStream());
		document.open();
		StringReader ff = new StringReader(ankieta);
		XMLWorkerHelper.getInstance().parseXHtml(writer, document,ff);
		// Closing the document flushes the PDF to the response; the flag below is saved only after
		// the full file was written, and an exception while parsing skips it.
		document.close();
		DaneUzytkownika daneOps = daneUzytkownikaService.fillDaneUzytkownika();
		daneOps = daneUzytkownikaService.fillDaneUzytkownika();
		// "T" marks the survey as issued for this user.
		daneOps.setAnkieta("T");
		daneUzytkownikaService.save(daneOps);
		return null;
    }

	public void setAnkietaUzytkownikow(AnkietaUzytkownikow ankietaUzytkownikow) {
		this.ankietaUzytkownikow = ankietaUzytkownikow;
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatZdarzenieService) {
		this.komunikatZdarzenieService = komunikatZdarzenieService;
	}

}
