package pl.ixranix.pomost.util;

import pl.ixranix.pomost.util.constants.ConstantStandard;

public class Pager {

	private int listTotalSize;
	
	private int currentPage;
	
	private int pageSize;
	
	private int ileStronPokazac;
	
	private int iloscStron;
	
	private String orderBy;	

	
	
/*
 * Pager Konstruktor parametry
 * listTotalSize ilosc wszystkich rekordow
 * currentPage aktualna strona
 * orderBy sortowanie  * 
 */
	public int getIleStronPokazac() {
		return ileStronPokazac;
	}

	public void setIleStronPokazac(int ileStronPokazac) {
		this.ileStronPokazac = ileStronPokazac;
	}

	public int getIloscStron() {
		return iloscStron;
	}

	public void setIloscStron(int iloscStron) {
		this.iloscStron = iloscStron;
	}

	/**
	 * Page count is ceil(listTotalSize/pageSize) with a minimum of one page, so an empty list
	 * still has page 1.
	 */
	public Pager(int listTotalSize, int currentPage,String orderBy) {
		
		this.listTotalSize = listTotalSize;
		this.currentPage = currentPage;
		
		this.pageSize = ConstantStandard.PAGESIZE;
		this.ileStronPokazac = ConstantStandard.ILESTRONPOKAZAC;
		
		if(listTotalSize > 1)
			iloscStron = (listTotalSize-1)/pageSize+1;
		else
			iloscStron = (listTotalSize)/pageSize+1;
		
		this.orderBy = orderBy;
	}
	
	public Pager(int listTotalSize, int currentPage,boolean wiecejNaStrone) {
		
		this.listTotalSize = listTotalSize;
		this.currentPage = currentPage;
		
		if(wiecejNaStrone)
			this.pageSize = ConstantStandard.PAGESIZE_100;
		else
			pageSize = ConstantStandard.PAGESIZE;
		
		this.ileStronPokazac = ConstantStandard.ILESTRONPOKAZAC;
		
		if(listTotalSize > 1)
			iloscStron = (listTotalSize-1)/pageSize+1;
		else
			iloscStron = (listTotalSize)/pageSize+1;
	}
	
	/**
	 * A pager with the given number of rows per page; the page count follows the same rule as
	 * above, e.g. 41 rows at 20 a page give 3 pages.
	 */
	public Pager(int listTotalSize, int currentPage, int pageSize) {
		
		this.listTotalSize = listTotalSize;
		this.currentPage = currentPage;
		this.pageSize = pageSize;
		this.ileStronPokazac = ConstantStandard.ILESTRONPOKAZAC;
		
		if(listTotalSize > 1)
			iloscStron = (listTotalSize-1)/pageSize+1;
		else
			iloscStron = (listTotalSize)/pageSize+1;
	}
	
	/**
	 * Returns the ktory-th following page label, or null when there is none or the index is out of
	 * range.
	 */
	public String getNastepne(int ktory){
		try {
			String s = this.getNastepne()[ktory];
			if (s.length()<=0){
				return null;
			}else{				
				return s;				
			}
		} catch (Exception e) {
			return null;
		}
	}
	public String getPoprzednie(int ktory){
		try {
			String s = this.getPoprzednie()[ktory];
			if (s.length()<=0){
				return null;
			}else{				
				return s;				
			}
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * currentPage is zero-based; labels shown to the user are one-based.
	 */
	public String getCurrent(){		
		return ((currentPage+1) +"");		
	}
	/**
	 * Labels of up to five pages before the current one, ending with the current zero-based index,
	 * i.e. the one-based label of the previous page; null on the first page or when everything
	 * fits one page.
	 */
	public String[] getPoprzednie(){
		String[] poprzednie=null;
		if (currentPage>0 && listTotalSize > pageSize){
			if (currentPage < ileStronPokazac){
				
				poprzednie = new String[currentPage];
			
			} else {
				
				// Fixed at five regardless of ileStronPokazac, so when that constant is below five
				// the window jumps in size.
				poprzednie = new String[5];
			
			}
		
		
			int i = currentPage;
			for (int j=poprzednie.length-1; j>=0; j--){
					
					poprzednie[j] = (i--) +"";
			}
	
			return poprzednie;
		}
		return null;
	}

	/**
	 * Labels of up to five one-based pages after the current one, starting at currentPage+2; null
	 * on the last page.
	 */
	public String[] getNastepne(){
	
		String[] nastepne=null;
		if (currentPage < iloscStron-1){
			if (iloscStron-(currentPage+1) > 5){				
				nastepne = new String[5];				
			} else {				
				nastepne = new String[iloscStron-(currentPage+1)];				
				
			}
		
			int i = currentPage + 2;
			for (int j=0; j<nastepne.length; j++){
				nastepne[j] = (i++) + "";
			}

			return nastepne;
		}
		return null;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getListTotalSize() {
		return listTotalSize;
	}

	public void setListTotalSize(int listTotalSize) {
		this.listTotalSize = listTotalSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

}
