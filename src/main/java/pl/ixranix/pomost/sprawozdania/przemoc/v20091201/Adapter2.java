package pl.ixranix.pomost.sprawozdania.przemoc.v20091201;

import java.math.BigInteger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, BigInteger> {

	@Override
	public BigInteger unmarshal(String v) {
		return new BigInteger(v);
	}

	@Override
	public String marshal(BigInteger v){
		// A null value marshals to null, which omits the value from output.
		return v==null?null:v.toString();
	}
	
}
