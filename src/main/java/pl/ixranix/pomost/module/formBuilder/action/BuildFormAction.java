/*
 * Handles a Struts dispatch flow over stored query definitions kept as XML. buildForm loads a
 * definition by index, parses it into Queries and keeps it in the session as "queries", then
 * renders it to a shared form file under the web root and forwards to it. getOptions later reads
 * that same session object and adds option lists to it, and buildQuery runs the submitted form
 * over JDBC and leaves "queryResult" for downloadXls. getFile, showQueryList and removeQuery keep
 * the session's "listaZapytan" list up to date after uploads and deletions.
 */
package pl.ixranix.pomost.module.formBuilder.action;

import java.io.File;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import javax.xml.validation.Schema;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.formBuilder.form.FileUploadForm;
import pl.ixranix.pomost.module.formBuilder.form.QueryForm;
import pl.ixranix.pomost.orm.Zapytanie;
import pl.ixranix.pomost.service.ZapytanieService;
import pl.ixranix.pomost.util.formBuilder.ExcelExport;
import pl.ixranix.pomost.util.formBuilder.FormBuilder;
import pl.ixranix.pomost.util.formBuilder.UniversalDAOJDBC;
import pl.ixranix.pomost.util.formBuilder.XMLProcessing;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Option;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Parameter;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Queries;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Query;

public class BuildFormAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(BuildFormAction.class);
	
	/**
	 * Both collaborators are set through the setters below, and every action method uses them
	 * without a null check.
	 */
	private ZapytanieService zapytanieService;
	private DataSource dataSource;
			
	/**
	 * Only a SAXException becomes the error forward; a missing or non-numeric queryIndex throws
	 * NumberFormatException out of the method.
	 */
	public ActionForward buildForm(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		try {
			Integer index = new Integer(Integer.parseInt(request.getParameter("queryIndex")));			
			Document doc = XMLProcessing.readFromString(zapytanieService.load(index).getXml());
			
			Queries queries = XMLProcessing.buildForm(doc);

			// getOptions reads this session object back and changes it in place, so the form and
			// its options grow from one shared Queries instance.
			request.getSession().setAttribute("queries", queries);
			
			FormBuilder formBuilder = new FormBuilder(queries);
			String path = request.getSession().getServletContext().getRealPath("/");
			// Every user's form goes to the same file: it is written and shown by one request at a time.
			synchronized (BuildFormAction.class) {
				formBuilder.saveToFile(path + FormBuilder.getRelativePath("form"));
				request.getRequestDispatcher(mapping.findForward("showForm").getPath()).forward(request, response);
			}
	    // Null tells Struts not to forward again, because the request has already been forwarded
	    // inside the lock.
	    return null;
			
		} catch (SAXException e) {
			log.error(e.getMessage());
			e.printStackTrace();
			
			request.setAttribute("zapytanieError", e.getMessage());
			return mapping.findForward("showZapytanieError");
		}		
	}
	
	/**
	 * Runs the query using the parameter values and their types from the submitted QueryForm; any
	 * failure is reported with buildFormError 0, which marks a failure while running the query.
	 */
	public ActionForward buildQuery(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
	
		QueryForm queryForm = (QueryForm) form;
		System.out.println("###### ----- ##### : "+queryForm.getParameter("0"));
		try {
			List result = 
			  UniversalDAOJDBC.executeQuery(dataSource.getConnection(),
				  											queryForm.getParameters(),
				  											queryForm.getTypes());
	
			request.getSession().setAttribute("queryResult", result);
			// The form definition is dropped once the query has run; the result stays in the
			// session for downloadXls.
			request.getSession().removeAttribute("queries");
			
			return mapping.findForward("wynikiZapytania");
			
		} catch (Exception e) {
			log.error(e.getMessage());
			e.printStackTrace();
			
			request.setAttribute("buildFormError", new Integer(0));
			request.setAttribute("zapytanieError", e.getMessage());
			return mapping.findForward("showZapytanieError");
		}
	}
	
	/**
	 * Runs the options query for one form field, then adds each returned Option to every parameter
	 * of the first query whose attributePosition equals the form's position, and renders the form
	 * again.
	 */
	public ActionForward getOptions(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		QueryForm queryForm = (QueryForm) form;
		List result = 
			UniversalDAOJDBC.executeOptionsQuery(dataSource.getConnection(),
										  							   queryForm.getParameters(),
										  							   queryForm.getTypes());
		int pos = queryForm.getPosition();
		Queries queries = (Queries) request.getSession().getAttribute("queries");
		// Only the first query element is searched for the matching parameter.
		Query query = (Query) queries.getQueryElements().get(0);
		
		Iterator iter = query.getParameterElements().iterator();
		
		while(iter.hasNext()){
			Parameter par = (Parameter) iter.next();
			
			if(par.getAttributePosition() == pos) {
				Iterator iterator = result.iterator();
				
				while(iterator.hasNext()) {
					Option o = (Option) iterator.next();
					
					// An option with no label shows its value instead; for example, value "5" with
					// a null name is shown as "5".
					if(o.getName() == null) {
						o.setName(o.getValue());
					}
					
					par.getOptionElements().add(o);
				}			
			}
		}
		
		FormBuilder formBuilder = new FormBuilder(queries);
		String path = request.getSession().getServletContext().getRealPath("/");
		// As in buildForm: the shared files are written and shown by one request at a time.
		synchronized (BuildFormAction.class) {
		formBuilder.saveToFile(path + FormBuilder.getRelativePath("form"));
		// The same rendering is also written to the formDummy file, so whichever of the two views
		// is forwarded to below shows the new options.
		formBuilder.saveToFile(path + FormBuilder.getRelativePath("formDummy"));
			
		// dummyFlag makes the views alternate: when it is null or 0 it is set to 1 and
		// showFormDummy is used, and when it is 1 it is reset to 0 and showForm is used, so three
		// calls in a row go to dummy, form, dummy.
		Integer dummy = (Integer) request.getSession().getAttribute("dummyFlag");
		
		if(dummy == null) {
			dummy = new Integer(0);
		}
		
		if(dummy.intValue() == 0) {
			request.getSession().setAttribute("dummyFlag", new Integer(1));
	
			request.getRequestDispatcher(mapping.findForward("showFormDummy").getPath()).forward(request, response);
			return null;
		}
		
		request.getSession().setAttribute("dummyFlag", new Integer(0));
		
		request.getRequestDispatcher(mapping.findForward("showForm").getPath()).forward(request, response);
		}
		return null;
	}
	
	/**
	 * Parses the uploaded XML and checks it against file.xsd at the web root; a valid file is
	 * stored with the first query's description, while an invalid one, or any exception, goes to
	 * the error forward with buildFormError 1.
	 */
	public ActionForward getFile(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		try {
			FileUploadForm fileForm = (FileUploadForm) form;
			FormFile file = fileForm.getUploadFile();
			Document doc = XMLProcessing.readFromInputStream(file.getInputStream());
						
			Schema schema = XMLProcessing.createSchema(new File(request.getSession().getServletContext().getRealPath("/")+ File.separator +"file.xsd"));
			
			if(XMLProcessing.validateAgainstSchema(doc, schema)) {
				Zapytanie zap = new Zapytanie();
				
				Queries queries = XMLProcessing.buildForm(doc);
				
				Query query = (Query) queries.getQueryElements().get(0);				
				
				zap.setOpis(query.getElementDescription());
				// The upload's stream is opened a second time here so that the stored text is the
				// file as uploaded, not the parsed DOM.
				zap.setXml(IOUtils.toString(file.getInputStream()));
				
				zapytanieService.saveQuery(zap);
				// The list is reloaded after saving so the next view already contains the new
				// entry.
				List listaZapytan = zapytanieService.loadQueries();
				
				request.getSession().setAttribute("listaZapytan", listaZapytan);		
				
				return mapping.findForward("showList");
				
			}else {
				request.setAttribute("buildFormError", new Integer(1));
				return mapping.findForward("showZapytanieError");
			}		
		} catch(Exception e) {
			e.printStackTrace();			
			
			request.setAttribute("buildFormError", new Integer(1));
			request.setAttribute("zapytanieError", e.getMessage());
			return mapping.findForward("showZapytanieError");
		}
	}
	
	/**
	 * Writes the session's queryResult as an Excel attachment, so buildQuery must have succeeded
	 * earlier in the same session.
	 */
	public ActionForward downloadXls(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		List result = (List) request.getSession().getAttribute("queryResult");
		OutputStream out = response.getOutputStream();
    
    response.setContentType("application/vnd.ms-excel");
    response.setHeader ("Content-disposition", "attachment; filename=file.xls");
    
    ExcelExport.toXLS(result).write(out);
    
    out.flush();
    // The response stream is closed here, and null is returned because the body is already
    // complete.
    out.close();
    
    return null;
	}
	
	public ActionForward showQueryList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		List listaZapytan = zapytanieService.loadQueries();
		request.getSession().setAttribute("listaZapytan", listaZapytan);

    return mapping.findForward("showList");
	}
	
	public ActionForward removeQuery(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// queryIndex is the same key that buildForm uses to load a definition.
		int parameter = Integer.parseInt(request.getParameter("queryIndex"));
		zapytanieService.deleteQuery(new Integer(parameter));
		List listaZapytan = zapytanieService.loadQueries();
		request.getSession().setAttribute("listaZapytan", listaZapytan);

    return mapping.findForward("showList");
	}	


	public ZapytanieService getZapytanieService() {
		return zapytanieService;
	}

	public void setZapytanieService(ZapytanieService zapytanieService) {
		this.zapytanieService = zapytanieService;
	}
	
	/**
	 * These overrides keep the injected DataSource in this class's own field, which buildQuery and
	 * getOptions use for their connections.
	 */
	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

}
