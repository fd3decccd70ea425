<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Podgląd wydruku do poprawienia przed drukiem: pisma (PismoAction: wydrukPisma), decyzji w sprawie
     należności (DecyzjaDoWydrukuNaleznoscForm) albo decyzji (DecyzjaDoWydrukuForm). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="mapping" value="${requestScope['org.apache.struts.action.mapping.instance']}"/>
<c:choose>
<c:when test="${not empty requestScope.wydrukPisma}">
<h2>Podgląd pisma</h2>
<div>${requestScope.wydrukPisma}</div>
<form action="${ctx}/printPismo.do" method="post">
<input type="hidden" name="reqCode" value="zapiszWydruk"/>
<input type="hidden" name="idPisma2" value="<c:out value="${requestScope.idPisma}"/>"/>
<p>Treść pisma:<br/><textarea name="pismo.tresc" rows="20" cols="100"><c:out value="${requestScope.wydrukPisma}"/></textarea></p>
<p><input type="submit" value="Zapisz"/></p>
</form>
</c:when>
<c:when test="${fn:contains(mapping.type, 'DecyzjaWsNaleznosci') and not empty sessionScope.DecyzjaDoWydrukuNaleznoscForm.decyzjaDoWydrukuNaleznosc}">
<h2>Podgląd wydruku decyzji w sprawie należności</h2>
<div>${sessionScope.DecyzjaDoWydrukuNaleznoscForm.decyzjaDoWydrukuNaleznosc.text}</div>
<html:form action="/zapiszDecyzjeNaleznosc">
<input type="hidden" name="reqCode" value="saveWydruk"/>
<p>Treść wydruku:<br/><html:textarea property="decyzjaDoWydrukuNaleznosc.text" rows="20" cols="100"/></p>
<p><html:submit value="Zapisz wydruk"/></p>
</html:form>
</c:when>
<c:when test="${not empty sessionScope.DecyzjaDoWydrukuForm.decyzjaDoWydruku}">
<c:set var="dw" value="${sessionScope.DecyzjaDoWydrukuForm.decyzjaDoWydruku}"/>
<h2>Podgląd wydruku decyzji<c:if test="${not empty dw.decyzja}"> nr <c:out value="${dw.decyzja.urzNr}"/></c:if></h2>
<div>${dw.tresc}</div>
<html:form action="/zapiszWydruk">
<input type="hidden" name="reqCode" value="zapiszWydruk"/>
<p>Treść wydruku:<br/><html:textarea property="decyzjaDoWydruku.tresc" rows="20" cols="100"/></p>
<p><html:submit value="Zapisz wydruk"/></p>
</html:form>
<c:if test="${not empty dw.idDecyzji}"><p><a href="${ctx}/clearWydruk.do?reqCode=skasujWydruk&amp;idDecyzjiDoWydruku=${dw.idDecyzji}">Usuń zapisany wydruk i przygotuj go od nowa</a></p></c:if>
</c:when>
<c:otherwise><p>Brak wydruku do podglądu: wydruk decyzji otwiera się z listy decyzji klienta.</p></c:otherwise>
</c:choose>
<p><a href="${ctx}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
