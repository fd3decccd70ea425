package pl.ixranix.pomost.module.system.action;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.ImportNumerowKontForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KlientService;

/**
 * Import of clients' bank account numbers from a spreadsheet (.xls, first sheet, one person a row:
 * PESEL in the first column, account number in the second). The rows are matched with the clients
 * by PESEL and shown; the account numbers of the ticked clients are then saved.
 */
public class ImportNumerowKontAction extends SecureDispatchAction {

	private static final String MAPA_PLIKU = "importNumerowKontMapaPliku";

	private KlientService klientService;

	public ActionForward prepare(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ImportNumerowKontForm importForm = (ImportNumerowKontForm) form;
		// The form is mutable only while it is reset, and is locked again straight after.
		importForm.setMutable(true);
		importForm.reset(mapping, request);
		importForm.setMutable(false);
		return mapping.findForward("importNumerowKont");
	}

	/**
	 * Reads the file: each row with a PESEL becomes a person of the file (mapaPliku, by row number,
	 * with the PESEL and the account number), and each client found by that PESEL goes to
	 * osobyZBazy, ticked (zaznaczoneOsoby) when the file gives a different account number.
	 */
	public ActionForward wczytaj(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ImportNumerowKontForm importForm = (ImportNumerowKontForm) form;
		FormFile plik = importForm.getFile();
		// Only the file name is checked. HSSF reads only the binary .xls format, so .xlsx files
		// are turned away here.
		if (plik == null || plik.getFileName() == null || !plik.getFileName().toLowerCase().endsWith(".xls")) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.importNumerowKont.plik"));
			saveErrors(request, errors);
			return mapping.findForward("importNumerowKont");
		}
		Map<Integer, Osoba> mapaPliku = new HashMap<>();
		List<Osoba> osobyZBazy = new ArrayList<>();
		Map<String, String> zaznaczone = new HashMap<>();
		try (InputStream in = plik.getInputStream()) {
			HSSFWorkbook wb = new HSSFWorkbook(new POIFSFileSystem(in));
			HSSFSheet arkusz = wb.getSheetAt(0);
			Iterator<?> wiersze = arkusz.rowIterator();
			while (wiersze.hasNext()) {
				HSSFRow wiersz = (HSSFRow) wiersze.next();
				// A missing cell, or one neither text nor number, gives "", and the row is skipped
				// below.
				String pesel = tekst(wiersz.getCell(0));
				// A PESEL typed as a number loses its leading zeros. For example, 5010112345 has
				// 10 digits and is padded back to 05010112345. A value longer than 11 digits is
				// left as it is.
				if (wiersz.getCell(0) != null && wiersz.getCell(0).getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
					pesel = String.format("%11s", pesel).replace(' ', '0');
				}
				String nrKonta = tekst(wiersz.getCell(1));
				if (pesel.isEmpty()) {
					continue;
				}
				Osoba zPliku = new Osoba();
				zPliku.setPesel(pesel);
				zPliku.setNrKonta(nrKonta);
				// Keyed by row, so two rows with the same PESEL both stay. In zapisz one of them
				// wins, but which one does not follow row order. The client is then also listed
				// twice in osobyZBazy.
				mapaPliku.put(wiersz.getRowNum(), zPliku);
				Osoba klient = klientService.findByPesel(pesel);
				if (klient != null) {
					osobyZBazy.add(klient);
					// An empty second cell gives "", so a client with any stored number, or with
					// none (null), is ticked for an empty account number.
					if (!nrKonta.equals(klient.getNrKonta())) {
						// Keys are client ids as text. "on" is the value a ticked checkbox sends.
						zaznaczone.put(klient.getIdOsoby().toString(), "on");
					}
				}
			}
		}
		importForm.setMapaPliku(mapaPliku);
		// the form lives for one request: the file's rows wait in the session for zapisz
		request.getSession().setAttribute(MAPA_PLIKU, mapaPliku);
		importForm.setOsobyZBazy(osobyZBazy);
		importForm.setZaznaczoneOsoby(zaznaczone);
		return mapping.findForward("importNumerowKont");
	}

	/**
	 * Saves, for every ticked client, the account number the file read by wczytaj gives for the
	 * client's PESEL.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward zapisz(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ImportNumerowKontForm importForm = (ImportNumerowKontForm) form;
		// The session copy is used first, and removed so that it serves one save only.
		Map<Integer, Osoba> mapaPliku = (Map<Integer, Osoba>) request.getSession().getAttribute(MAPA_PLIKU);
		if (mapaPliku == null) {
			mapaPliku = importForm.getMapaPliku();
		}
		request.getSession().removeAttribute(MAPA_PLIKU);
		Map<String, String> kontaWgPesel = new HashMap<>();
		for (Osoba zPliku : mapaPliku.values()) {
			kontaWgPesel.put(zPliku.getPesel(), zPliku.getNrKonta());
		}
		int zapisano = 0;
		for (Map.Entry<String, String> zaznaczenie : importForm.getZaznaczoneOsoby().entrySet()) {
			// Unticked boxes may come with a null or empty value and are passed over.
			if (zaznaczenie.getValue() == null || zaznaczenie.getValue().isEmpty()) {
				continue;
			}
			Osoba klient = klientService.findById(Integer.valueOf(zaznaczenie.getKey()));
			// The number saved always comes from the file's row for the client's own PESEL, never
			// from the request. A ticked client absent from the file is left unchanged.
			if (klient != null && kontaWgPesel.containsKey(klient.getPesel())) {
				klient.setNrKonta(kontaWgPesel.get(klient.getPesel()));
				klientService.save(klient);
				zapisano++;
			}
		}
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.importNumerowKont.zapisano", zapisano));
		saveErrors(request, messages);
		return mapping.findForward("importNumerowKont");
	}

	// tekst komorki; liczby (PESEL, numer konta wpisane jako liczba) bez czesci ulamkowej i wykladnika
	private static String tekst(HSSFCell komorka) {
		if (komorka == null) {
			return "";
		}
		switch (komorka.getCellType()) {
			case HSSFCell.CELL_TYPE_STRING:
				return komorka.getRichStringCellValue().getString().trim();
			case HSSFCell.CELL_TYPE_NUMERIC:
				// BigDecimal keeps the double exact and prints no exponent, where 12345678901.0
				// would print as 1.2345678901E10. toBigInteger drops any fractional part.
				return new BigDecimal(komorka.getNumericCellValue()).toBigInteger().toString();
			default:
				return "";
		}
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}
}
