package pl.ixranix.pomost.module.system.action;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Copies the database file named in WEB-INF/jdbc.properties into a kopie_bazy folder next to it,
 * as a plain .FDB copy, a .zip, or both.
 */
public class KopiaBazyAction extends SecureDispatchAction {

	private DataSource dataSource;

	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public ActionForward prepareKopiaBazy(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// "prepare" tells the page that no copy has been made yet.
		request.setAttribute("after", "prepare");
		return mapping.findForward("kopiaBazy");
	}

	public ActionForward makeKopiaBazy(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		String sciezkaDoDirBazy = null;
		/* Pobranie informacji o sciezce do pliku bazy */
		boolean jdbcPropFileExists = false;
		Properties jdbcProperties = new Properties();;
		/**
		 * UWAGA! Sciezka jest wyznaczana wzgledem katalogu aplikacji
		 * na serwerze.
		 */
		try
		{
			// The path is resolved against the application's directory on the server. A missing or
			// unreadable file leaves jdbcPropFileExists false, which leads to errors.wersja.
			jdbcProperties.load(new FileInputStream(new File(servlet.getServletContext().getRealPath("/"), "WEB-INF" + File.separator + "jdbc.properties")));
			jdbcPropFileExists = true;
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		if(jdbcPropFileExists && jdbcProperties!=null)
		{
			
			String linaZeSciezka = null;
			
			linaZeSciezka = jdbcProperties.getProperty("jdbc.url");
			
			if(linaZeSciezka == null)
			{
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.wersja"));
				saveErrors(request, errors);
				return mapping.findForward("kopiaBazy");
			}
			
			// The database directory is the text between "3050:" and "POMOST.FDB?encoding" in
			// jdbc.url. For "...:3050:C:/db/POMOST.FDB?encoding=X" it is "C:/db/". It keeps its
			// trailing separator, because file names are appended to it directly. The file's name is
			// matched in any case ("pomost.fdb" on Linux) and copied as the URL spells it.
			String tagStart = "3050:";
			String tagEnd = "POMOST.FDB?encoding";
			int indexEnd = linaZeSciezka.toUpperCase(Locale.ROOT).indexOf(tagEnd.toUpperCase(Locale.ROOT));
			int indexStart = linaZeSciezka.indexOf(tagStart);
			if(indexEnd == -1 || indexStart == -1)
			{
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.kopiowanieBazySciezkaDoBazy"));
				saveErrors(request, errors);
				return mapping.findForward("kopiaBazy");
			}
			indexStart+=tagStart.length();
			/**
			 * W tym miejscu sciezka do katalogu bazy jest juz okreslona.
			 **/
			sciezkaDoDirBazy = linaZeSciezka.substring(indexStart, indexEnd);
			String sciezkaDoDirKopiiBazy = sciezkaDoDirBazy+"kopie_bazy"+ File.separator;			
			String sciezkaDoFileBazy = sciezkaDoDirBazy+linaZeSciezka.substring(indexEnd, indexEnd+"POMOST.FDB".length());
			// The name carries only DateUtils.getActualDate(), so a second copy made with the same
			// value overwrites the first.
			String sciezkaDoFileKopiiBazy = sciezkaDoDirKopiiBazy+"POMOST_kopia_z_"+DateUtils.getActualDate()+".FDB";
			String sciezkaDoFileKopiiBazyZip = sciezkaDoDirKopiiBazy+"POMOST_kopia_z_"+DateUtils.getActualDate()+".zip";
			DataSource ds = getDataSource();
			ServletContext sc = servlet.getServletContext();
			HttpSession session = request.getSession();
						
			/* Zapis bazy do kopii bazy */
			boolean czyDoZip = false;
			boolean czyDoFdb = false;
			// Only the presence of the parameter matters, as with an HTML checkbox; its value is
			// ignored.
			String czyDoZipStr = request.getParameter("czyDoZip");
			String czyDoFdbStr = request.getParameter("czyDoFdb");
			
			if(czyDoZipStr!=null)
				czyDoZip = true;
			if(czyDoFdbStr!=null)
				czyDoFdb = true;

			try {
				/* Katalog z kopiami bazy */
				File dir = null;
				dir = new File(sciezkaDoDirKopiiBazy);
				// mkdir creates one level only, and its result is ignored. If the folder cannot be
				// made, the write below fails with an IOException.
				dir.mkdir();
				
				byte[] bufor = new byte[1024];
				
				FileInputStream in = null;
				if(czyDoFdb){
					/* Zapis bazy */
					FileInputStream in1 = new FileInputStream(sciezkaDoFileBazy);
					FileOutputStream out1 = new FileOutputStream(sciezkaDoFileKopiiBazy);
					int c;
					
					while ((c = in1.read()) != -1) out1.write(c);
					
					in1.close();
					out1.close();
					
					in = new FileInputStream(sciezkaDoFileKopiiBazy);
				}
				
				if(czyDoZip){
					
					if(in==null)
						in = new FileInputStream(sciezkaDoFileBazy);
					
					/* Zapis bazy */
					ZipOutputStream out = new ZipOutputStream(
									new FileOutputStream(sciezkaDoFileKopiiBazyZip));
					// The zip entry is named with the full path of the database file.
					out.putNextEntry(new ZipEntry(sciezkaDoFileBazy));
					
					int len;
					while ((len = in.read(bufor)) > 0)	out.write(bufor, 0, len);
						
					out.closeEntry();
					in.close();
					out.close();
				}
				else if(in!=null)
					in.close();
			}
			catch (IOException exc) {
				exc.printStackTrace();
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.kopiowanieBazy"));
				saveErrors(request, errors);
				return mapping.findForward("kopiaBazy");
			}
			catch (Exception e) {
				e.printStackTrace();
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.kopiowanieBazy"));
				saveErrors(request, errors);
				return mapping.findForward("kopiaBazy");
			}		
			/* sciezki do utworzonych kopii bazy */
			if(czyDoFdb)
				request.setAttribute("sciezkaDoFileKopiiBazy", sciezkaDoFileKopiiBazy);
			if(czyDoZip)
				request.setAttribute("sciezkaDoFileKopiiBazyZip", sciezkaDoFileKopiiBazyZip);
			// "after" changes only if at least one format was requested; with neither option the
			// page shows the prepare state again.
			if(czyDoFdb || czyDoZip)	
				request.setAttribute("after", "makeKopiaBazy");
			
			return mapping.findForward("kopiaBazy");
		}
		else{
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.wersja"));
			saveErrors(request, errors);
			return mapping.findForward("kopiaBazy");
		}
	}
}
