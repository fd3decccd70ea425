<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Elektroniczny tytuł wykonawczy (wersja 1.7)">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.naleznosci.TytulWykonawczyElektronicznyv1_7ActionBean"/>
<%@ include file="/jsp/naleznosc/etw_rekord.jspf" %>
<stripes:form beanclass="pl.ixranix.pomost.action.naleznosci.TytulWykonawczyElektronicznyv1_7ActionBean" enctype="multipart/form-data">
<stripes:hidden name="etw" value="${actionBean.etw.id}"/>
<p>Plik podpisany: <stripes:file name="fileBean"/> <stripes:submit name="uploadSigned" value="Wczytaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
