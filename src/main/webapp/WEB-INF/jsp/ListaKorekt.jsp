<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Korekty list wypłat</h2>
<html:form action="/showKorekty">
<html:hidden property="reqCode" value="pokazKorekty"/>
<p>Numer <html:text property="numerKorekty" size="15"/> Nazwa <html:text property="nazwaKorekty" size="30"/>
 Data od <html:text property="dataKorektyOd" size="10"/> do <html:text property="dataKorektyDo" size="10"/> <html:submit value="Szukaj"/></p>
</html:form>
<c:set var="zStrony" value="listaKorekt"/>
<%@ include file="/WEB-INF/jsp/lista_korekty.jspf" %>
