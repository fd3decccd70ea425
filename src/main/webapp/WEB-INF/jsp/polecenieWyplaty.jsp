<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Polecenie wypłaty</h2>
<c:if test="${not empty polecenieWyplatyForm.pLista}"><p>Lista nr <c:out value="${polecenieWyplatyForm.pLista.numer}"/> <c:out value="${polecenieWyplatyForm.pLista.nazwa}"/></p></c:if>
<html:form action="/polecenieWyplaty">
<html:hidden property="reqCode" value="drukuj"/>
<html:hidden property="idListyWyplat"/>
<p>Konto OPS <html:text property="kontoOps" size="32"/> Tytuł <html:text property="tytul" size="40"/></p>
<p>Data wystawienia <html:text property="sztywnaDataWystawienia" size="10"/> Data wypłaty <html:text property="sztywnaDataWyplaty" size="10"/></p>
<p>Zatwierdził dyrektor <html:text property="zatwierdzilDyrektor" size="30"/> <label><html:checkbox property="czySumowac" value="1"/> sumować</label></p>
<p><html:submit value="Drukuj"/></p>
</html:form>
