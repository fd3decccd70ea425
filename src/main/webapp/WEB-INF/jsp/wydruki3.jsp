<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie świadczeń w roku według spraw decyzji</h2>
<html:form action="/wydrukiPdf">
<html:hidden property="reqCode" value="wydruk3"/>
<p><label>Rok <html:text property="rok"/></label></p>
<p><html:submit value="Pokaż"/></p>
</html:form>
<p><a href="<c:url value="/wydrukiPdf.do?reqCode=listaWydrukow"/>">Wydruki PDF</a></p>
