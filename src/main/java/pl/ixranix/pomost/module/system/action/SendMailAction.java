/*
 * Mails either attachments uploaded through the form or report files already generated on the
 * server. prepareSend and prepareSendSprawozdanie clear the SendMailForm and fill in the sender
 * address, SMTP host, login and password from the logged-in employee. They fall back to the
 * session's DANE_OPS data only when the employee has no SMTP host. send copies up to four uploads
 * into a tmpFiles directory under the web root and passes them to MailSender. sendSprawozdanie
 * mails the list that prepareSendSprawozdanie stored in the filesToSend session attribute, so it
 * must follow that call in the same session, and both send methods report failures through
 * sendingEx and return to their form page.
 */
package pl.ixranix.pomost.module.system.action;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.SendMailForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.FileUtils;
import pl.ixranix.pomost.util.MailSender;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.settings.PomostPaths;

public class SendMailAction extends SecureDispatchAction{
	private static final Log log = LogFactory.getLog(SendMailAction.class);
	
	/**
	 * The logged session attribute must hold a Pracownik, because it is dereferenced without a
	 * check. DANE_OPS is read only when that employee has no SMTP host.
	 */
	public ActionForward prepareSend(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        SendMailForm sendMailForm = (SendMailForm)form;
        // Clears whatever the previous request left in the form before the sender settings below
        // are filled in, and lowers the mutable flag again afterwards.
        sendMailForm.setMutable(true);
        sendMailForm.reset(mapping,request);
        sendMailForm.setMutable(false);
        
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");
        Pracownik pracownik = (Pracownik)session.getAttribute("logged");
        
        // Employee settings win: a non-empty SMTP host on the employee copies all four fields from
        // it, even if DANE_OPS also has a host.
        if(pracownik.getSmtp()!=null && pracownik.getSmtp().length()>0)
        {
        	sendMailForm.setFrom(pracownik.getEmail());
			sendMailForm.setSmtp(pracownik.getSmtp());
			sendMailForm.setLogin(pracownik.getEmailUser());
			sendMailForm.setPassword(pracownik.getEmailPassword());
        }
        
        // This branch excludes the first one: it runs only when the employee host is null or ""
        // and the DANE_OPS host is non-empty. If both hosts are empty, the form keeps the values
        // left by reset.
        if((pracownik.getSmtp()==null || pracownik.getSmtp().length()==0) && 
        		daneUzytkownika.getSmtp()!=null && daneUzytkownika.getSmtp().length()>0)
		{
        	sendMailForm.setFrom(daneUzytkownika.getEmail());
			sendMailForm.setSmtp(daneUzytkownika.getSmtp());
			sendMailForm.setLogin(daneUzytkownika.getEmailUser());
			sendMailForm.setPassword(daneUzytkownika.getEmailPassword());
		}
        
		return mapping.findForward("page");   
	}
	
	/**
	 * Mails the form's message with up to four uploaded attachments. On success it goes to the
	 * prepareSend forward; on failure it returns to the form page with the error text in
	 * sendingEx.
	 */
	public ActionForward send(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        SendMailForm sendMailForm = (SendMailForm)form;
        String from = sendMailForm.getFrom();
        String to = sendMailForm.getTo();
        String subject = sendMailForm.getSubject();
        String content = sendMailForm.getContent();
        String smtp = sendMailForm.getSmtp();
        String user = sendMailForm.getLogin();
        String password = sendMailForm.getPassword();
        FormFile file = sendMailForm.getZalacznik();
        FormFile file1 = sendMailForm.getZalacznik2();
        FormFile file2 = sendMailForm.getZalacznik3();
        FormFile file3 = sendMailForm.getZalacznik4();
        
        // Only the SMTP host goes into the properties; login and password are passed separately to
        // MailSender.
        Properties prop = new Properties();
        prop.put("mail.smtp.host", smtp);
        
		ServletContext context = this.servlet.getServletContext();
		// getRealPath("/") gives the web application's directory on disk. tmpFiles is created
		// beneath it with mkdir, which creates only the last directory, not missing parents.
		String path = context.getRealPath("/");
		String pathToTmp = path+File.separator+"tmpFiles";
		File tmpFilesD = new File(pathToTmp);
		if(!tmpFilesD.exists())
		{
			tmpFilesD.mkdir();
		}
		
		FileOutputStream fout = null;
		List attachments = new ArrayList();
		// A missing or empty upload is skipped. An upload whose copy throws is logged and left out
		// of attachments, so the mail still goes with the others; all four fields follow this
		// pattern.
		if(file!=null && file.getFileData().length>0)
		{
			// only the bare file name is used so the upload stays inside tmpFiles
			String tmpFilePath = path+File.separator+"tmpFiles"+File.separator+new File(file.getFileName()).getName();
			File tmpFile = new File(tmpFilePath);
			fout = null;
			try
			{
				fout = new FileOutputStream(tmpFile);
				FileUtils.bufferedStreamCopy(file.getInputStream(), fout);
				// The stream is closed before the file is added so its content is flushed before
				// mailing; the close in finally only matters when the copy threw.
				fout.close();
				attachments.add(tmpFile);
			}
			catch(Exception ex)
			{
				log.error(ex);
			}
			finally
			{
				try
				{
					if(fout!=null) fout.close();
				}
				catch(Exception ex)
				{
					log.error(ex);
				}
			}
		}
		
		if(file1!=null && file1.getFileData().length>0)
		{
			// Two uploads with the same bare name map to one temporary file, so the later copy
			// overwrites the earlier one and that file appears twice in attachments.
			String tmpFilePath = path+File.separator+"tmpFiles"+File.separator+new File(file1.getFileName()).getName();
			File tmpFile = new File(tmpFilePath);
			fout = null;
			try
			{
				fout = new FileOutputStream(tmpFile);
				FileUtils.bufferedStreamCopy(file1.getInputStream(), fout);
				fout.close();
				attachments.add(tmpFile);
			}
			catch(Exception ex)
			{
				log.error(ex);
			}
			finally
			{
				try
				{
					if(fout!=null) fout.close();
				}
				catch(Exception ex)
				{
					log.error(ex);
				}
			}
		}
		
		if(file2!=null && file2.getFileData().length>0)
		{
			String tmpFilePath = path+File.separator+"tmpFiles"+File.separator+new File(file2.getFileName()).getName();
			File tmpFile = new File(tmpFilePath);
			fout = null;
			try
			{
				fout = new FileOutputStream(tmpFile);
				FileUtils.bufferedStreamCopy(file2.getInputStream(), fout);
				fout.close();
				attachments.add(tmpFile);
			}
			catch(Exception ex)
			{
				log.error(ex);
			}
			finally
			{
				try
				{
					if(fout!=null) fout.close();
				}
				catch(Exception ex)
				{
					log.error(ex);
				}
			}
		}
		
		if(file3!=null && file3.getFileData().length>0)
		{
			String tmpFilePath = path+File.separator+"tmpFiles"+File.separator+new File(file3.getFileName()).getName();
			File tmpFile = new File(tmpFilePath);
			fout = null;
			try
			{
				fout = new FileOutputStream(tmpFile);
				FileUtils.bufferedStreamCopy(file3.getInputStream(), fout);
				fout.close();
				attachments.add(tmpFile);
			}
			catch(Exception ex)
			{
				log.error(ex);
			}
			finally
			{
				try
				{
					if(fout!=null) fout.close();
				}
				catch(Exception ex)
				{
					log.error(ex);
				}
			}
		}
        try {
        	MailSender.send(prop, from, to, subject, content, attachments, user, password);
        } catch (Exception e) {
        	log.error("Problem z wysłaniem normalnego maila", e);
        	// sendingEx first gets the raw exception message and is then overwritten with a
        	// localized text. It becomes problemWithSendingEmail when the exception has no
        	// message, otherwise problemWithSendingEmail2 followed by the message.
        	session.setAttribute("sendingEx", e.getMessage());
			MessageResources mr = this.getResources(request);
			if(e.getMessage()==null){
        	session.setAttribute("sendingEx", mr.getMessage("problemWithSendingEmail"));
        	}
        	else{
        		session.setAttribute("sendingEx", mr.getMessage("problemWithSendingEmail2")+e.getMessage());
        	}
            return mapping.findForward("page"); 
        }
        
        File tmpFile = null;
		// Temporary copies are removed only after a successful send. File.delete reports failure
		// by returning false rather than throwing.
		for(int i=0;i<attachments.size();i++)
		{
			tmpFile = (File)attachments.get(i);
			try
			{
				tmpFile.delete();
			}
			catch(Exception ex)
			{
				log.error(ex);
			}
		}
        
		MessageResources mr = this.getResources(request);
		// messageWasSent carries the localized sendEmail text to the page shown after the
		// prepareSend forward.
		session.setAttribute("messageWasSent", mr.getMessage("sendEmail"));
        
        return mapping.findForward("prepareSend");    
	}
	
	/**
	 * Collects generated files named by the path request parameter, either one file or a
	 * directory, and stores them in the session for sendSprawozdanie. It also prefills the sender
	 * settings.
	 */
	public ActionForward prepareSendSprawozdanie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        SendMailForm sendMailForm = (SendMailForm)form;
        sendMailForm.setMutable(true);
        sendMailForm.reset(mapping,request);
        sendMailForm.setMutable(false);
        
        String directoryOrFile = request.getParameter("path");
        if(directoryOrFile==null || directoryOrFile.length()==0)
        {
        	log.error("no directory or file in request parameters");
        	// A missing or empty path parameter ends the request with an exception instead of a
        	// forward.
        	throw new Exception("no directory or file in request parameters");
        }
        List filesToSend = null;
        File file = new File(directoryOrFile);
        File katalog = new File(PomostPaths.getInstance().getKatalogPlikowGenerowanych());
        // Both paths are canonicalized before comparing, so ".." segments and symbolic links are
        // resolved first. Path.startsWith compares whole name elements: with the directory
        // /data/gen, /data/gen/a/x.xml passes, while /data/gen/../etc and /data/generated2 are
        // rejected.
        if(!file.getCanonicalFile().toPath().startsWith(katalog.getCanonicalFile().toPath()))
        {
        	log.error("directory or file outside the repository: "+directoryOrFile);
        	throw new Exception("directory or file outside the repository: "+directoryOrFile);
        }
        // From a directory, only the files returned by FileUtils.getXmlFilesFromCatalog are taken.
        // A path that is neither a directory nor a file leaves filesToSend null, and
        // sendSprawozdanie later rejects it.
        if(file.isDirectory())
        {
        	filesToSend = new ArrayList();
        	File files[] = FileUtils.getXmlFilesFromCatalog(file.getAbsolutePath());
        	for(int i=0;i<files.length;i++)
        	{
        		filesToSend.add(files[i]);
        	}
        }
        else if(file.isFile())
        {
        	filesToSend = new ArrayList();
        	filesToSend.add(file);
        }
        
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");
        Pracownik pracownik = (Pracownik)session.getAttribute("logged");
        
        // Sender settings are chosen as in prepareSend: the employee first, DANE_OPS only when the
        // employee has no SMTP host.
        if(pracownik.getSmtp()!=null && pracownik.getSmtp().length()>0)
        {
        	sendMailForm.setFrom(pracownik.getEmail());
			sendMailForm.setSmtp(pracownik.getSmtp());
			sendMailForm.setLogin(pracownik.getEmailUser());
			sendMailForm.setPassword(pracownik.getEmailPassword());
        }
        
        if((pracownik.getSmtp()==null || pracownik.getSmtp().length()==0) && 
        		daneUzytkownika.getSmtp()!=null && daneUzytkownika.getSmtp().length()>0)
		{
        	sendMailForm.setFrom(daneUzytkownika.getEmail());
			sendMailForm.setSmtp(daneUzytkownika.getSmtp());
			sendMailForm.setLogin(daneUzytkownika.getEmailUser());
			sendMailForm.setPassword(daneUzytkownika.getEmailPassword());
		}
        
        // The list stays in the session between the two requests, and each later prepare call
        // replaces it.
        session.setAttribute("filesToSend", filesToSend);
		return mapping.findForward("pageSprawozdania");
	}
	
	/**
	 * Mails the files prepared by prepareSendSprawozdanie. They are sent from where they are, not
	 * copied, so nothing is deleted afterwards.
	 */
	public ActionForward sendSprawozdanie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        SendMailForm sendMailForm = (SendMailForm)form;
        String from = sendMailForm.getFrom();
        String to = sendMailForm.getTo();
        String subject = sendMailForm.getSubject();
        String content = sendMailForm.getContent();
        String smtp = sendMailForm.getSmtp();
        String user = sendMailForm.getLogin();
        String password = sendMailForm.getPassword();
        
        Properties prop = new Properties();
        prop.put("mail.smtp.host", smtp);
        
        List filesToSend = (List)session.getAttribute("filesToSend");
        // A null list means a nonexistent path or no earlier prepare call; an empty list means a
        // directory with no matching files. Either way an exception is thrown before anything is
        // sent.
        if(filesToSend==null || filesToSend.size()==0)
        {
        	log.error("no files to send in sendSprawozdanie");
        	throw new Exception("no files to send in sendSprawozdanie");
        }
        try {
        	MailSender.send(prop, from, to, subject, content, filesToSend, user, password);
        } catch (Exception e) {
        	log.error("Problem z wysłaniem sprawozdania", e);
        	session.setAttribute("sendingEx", e.getMessage());
			MessageResources mr = this.getResources(request);
        	if(e.getMessage()==null){
        	session.setAttribute("sendingEx", mr.getMessage("problemWithSendingEmail"));
        	}
        	else{
        		session.setAttribute("sendingEx", mr.getMessage("problemWithSendingEmail2")+e.getMessage());
        	}
            return mapping.findForward("pageSprawozdania"); 
        }
        
		MessageResources mr = this.getResources(request);
		String message = null;
		// One file gives the sentFile message and more give sentFiles. The size()>0 test always
		// holds here, since empty lists were rejected above.
		if(filesToSend.size()==1){
			message = mr.getMessage("sentFile");
		}
		else if(filesToSend.size()>0){
			message = mr.getMessage("sentFiles");
		}
		session.setAttribute("sentMsg", message);   
		// The mainPath session attribute chooses the list page to return to. przelew and przekaz
		// have their own forwards; any other value, including null, ends at listaSprawozdan, the
		// same as SPRAWOZDANIAPATH.
		if ("przelew".equals(request.getSession().getAttribute("mainPath"))) {
			return mapping.findForward("listaPrzelewow");
		}else if ("przekaz".equals(request.getSession().getAttribute("mainPath"))) {
			return mapping.findForward("listaPrzekazow");
		}else if (ConstantStandard.SPRAWOZDANIAPATH.equals(request.getSession().getAttribute("mainPath"))) {
			return mapping.findForward("listaSprawozdan");
		}
		return mapping.findForward("listaSprawozdan");
	}
}
