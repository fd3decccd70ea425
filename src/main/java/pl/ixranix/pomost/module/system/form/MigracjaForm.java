package pl.ixranix.pomost.module.system.form;

import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Form for migration. It holds an upload file, an action selector, and a path. The action and path
 * start as empty strings rather than null.
 */
public class MigracjaForm extends MutableValidatorForm{
	String akcja="";
	String sciezka = "";
	private FormFile uploadFile;
	
	
	public FormFile getUploadFile() {
		return uploadFile;
	}
	public void setUploadFile(FormFile uploadFile) {
		this.uploadFile = uploadFile;
	}
	
	public String getAkcja() {
		return akcja;
	}
	public void setAkcja(String akcja) {
		this.akcja = akcja;
	}

	

	public String getSciezka() {
		return sciezka;
	}
	public void setSciezka(String sciezka) {
		this.sciezka = sciezka;
	}
}
