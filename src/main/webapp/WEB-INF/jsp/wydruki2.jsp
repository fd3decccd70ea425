<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie świadczeń osób w roku</h2>
<html:form action="/wydrukiPdf">
<html:hidden property="reqCode" value="wydruk2"/>
<p><label>Rok <html:text property="rok"/></label> <label>Decyzje w sprawie (fragment) <html:text property="wSprawie"/></label></p>
<p><html:submit value="Pokaż"/></p>
</html:form>
<p><a href="<c:url value="/wydrukiPdf.do?reqCode=listaWydrukow"/>">Wydruki PDF</a></p>
