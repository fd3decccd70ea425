package pl.ixranix.pomost.service.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import pl.ixranix.pomost.service.KopiaBazyService;
import pl.ixranix.pomost.service.ParametrService;

public class KopiaBazyServiceSImpl implements KopiaBazyService {
	
	private ParametrService parametrService;

	public void wykonajPolecenie()
	{
		String x = "gbak -v -t -user SYSDBA -password <password> -y C:\\backups\\warehouse.log dbserver.example:/db/warehouse.fdb c:\\backup\\warehouse.fbk";
		
		String command = "";
		
		try 
		{  
			Process proces = Runtime.getRuntime().exec(command);
			
			// Decodes the child's standard output with the platform default charset, since none is
			// given.
			BufferedReader bf = new BufferedReader(new InputStreamReader(proces.getInputStream()));
		
			String line = null;
			// Each read blocks; the loop ends only when the process closes its output.
			while ( (line = bf.readLine()) != null)  
			{ 
			     System.out.println(line);   
			} 		     
		} 
		catch (IOException e)   
		{
		     // Failures are printed and swallowed, so the method still returns normally.
		     e.printStackTrace();   
		}
	}
}
