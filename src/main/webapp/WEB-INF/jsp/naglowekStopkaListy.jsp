<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nagłówek i stopka wydruku listy</h2>
<html:form action="/wydrukListyWyplat">
<html:hidden property="reqCode" value="printUstawiony"/>
<html:hidden property="oldReqCode"/>
<html:hidden property="idListy"/>
<p>Nagłówek<br><html:textarea property="naglowek" rows="6" cols="80"/></p>
<p>Stopka<br><html:textarea property="stopka" rows="6" cols="80"/></p>
<p>Liczba wierszy na stronie <html:text property="ileWierszy" size="4"/></p>
<p><html:submit value="Drukuj"/></p>
</html:form>
