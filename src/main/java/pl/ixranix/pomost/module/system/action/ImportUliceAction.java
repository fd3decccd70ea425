package pl.ixranix.pomost.module.system.action;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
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
import pl.ixranix.pomost.module.system.form.ImportUliceForm;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;

public class ImportUliceAction extends SecureDispatchAction
{
	//log
	private static final Log log = LogFactory.getLog(ImportUliceAction.class);
	
	//inject
	private SlowoService slowoService;
	/**
	 * Used to find the street dictionary by its name before importing.
	 */
	private SlownikService slownikService;
	
	
	
		
	public SlownikService getSlownikService()
	{
		return slownikService;
	}

	public void setSlownikService(SlownikService slownikService)
	{
		this.slownikService = slownikService;
	}

	public SlowoService getSlowoService()
	{
		return slowoService;
	}

	public void setSlowoService(SlowoService slowoService)
	{
		this.slowoService = slowoService;
	}

	public ActionForward prepareUlice(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{		
		return mapping.findForward("importUliceVelocity");		
	}
	
	public ActionForward importUlice(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		ImportUliceForm importUliceForm = (ImportUliceForm)form;
		
		FormFile formFile = importUliceForm.getFile();
		String fileName = formFile.getFileName();
		// Only the file name ending is checked, with exact ".xls" or ".XLS"; mixed case such as
		// ".Xls" is rejected.
		if(fileName==null || fileName.length()==0 || !(fileName.endsWith(".xls") || fileName.endsWith(".XLS")))
		{
			// bledny plik do importu
			ActionMessages messages = new ActionMessages();
			// Empty message key and empty forward name, as written here.
			messages.add("", new ActionMessage(""));
			saveErrors(request, messages);
			return mapping.findForward("");
		}
		else
		{
			//parse file
			InputStream inputStream = formFile.getInputStream();
			log.debug("file content: " + formFile.getContentType());
			log.debug("file size: " + formFile.getFileSize());
			
			// HSSF reads only the older binary .xls format, which matches the extension check
			// above.
			POIFSFileSystem fs = new POIFSFileSystem(inputStream);
			HSSFWorkbook wb = new HSSFWorkbook(fs);
			// Only the first sheet is read.
			HSSFSheet sheet = wb.getSheetAt(0);
			
			Iterator rows = sheet.rowIterator();
			
			List slowa = null;
			String slowo = null;
			
			// The dictionary name must match exactly; if it is missing the import stops with an
			// exception before any row is read.
			Slownik slownik = slownikService.findByNazwaSlownika("KOD Ulicy");
			if(slownik == null)
			{
				throw new Exception("nie znaleziono slownika ulic");
			}
			Integer idSlownika = slownik.getIdSlownika();
			Slowo slowoS = null;
			
			while (rows.hasNext())
			{
				HSSFRow row = (HSSFRow) rows.next();
				Iterator cells = row.cellIterator();
				while (cells.hasNext())
				{
					HSSFCell cell = (HSSFCell) cells.next();									
					switch (cell.getCellType())
					  {
					      // Numeric cells are skipped on purpose; every text cell in any column is
					      // treated as a street name.
					      case HSSFCell.CELL_TYPE_NUMERIC:					    	  
					          break;
					      case HSSFCell.CELL_TYPE_STRING:					    	  
					         slowo = cell.getStringCellValue(); 
					         // The lookup uses the upper-cased, trimmed text, but line 636 saves
					         // the raw text, so "  abc" is found as "ABC" yet stored as it was.
					         slowa = this.slowoService.findTeSameSlowaFromSlownik(idSlownika, slowo.toUpperCase().trim());
					         if(slowa.size()>0)
					         {
					        	 //ulica istnieje w bazie 
					        	 log.debug("jest taka ulica: " + slowo);
					         }
					         else
					         {
					        	 //nie ma takiej ulicy					        	 
					        		log.debug("nie ma takiej ulicy: " + slowo);
					        		//wstawic do bazy
					        		slowoS = new Slowo();
					        		slowoS.setSlownik(slownik);
					        		slowoS.setTekst(slowo);
					        		// Each new street is saved as soon as it is found, so a
					        		// failure partway keeps the earlier rows, and a name seen
					        		// twice in the file is only added once if the lookup sees the
					        		// first save.
					        		slowoService.save(slowoS);
					         }
					         break;					   
					      default:
					    	  // Formula, blank and boolean cells only log a warning.
					    	  log.warn("unsuported cell type");
					  }										
				}				
			}
			return mapping.findForward("");
		}		
	}
}
