/*
 * Holds converter settings taken from MQL source: the custom indicator names and DLL names found
 * in it, plus the public fields tagged with Property, which subclasses extend. Reflection over
 * those tagged fields drives every export: a map for a parameter dialog, a list of IConnectorParam
 * objects, and a string map keyed by connector names for the parser. setValueMap writes dialog
 * values back into the fields. validateFilesAndFolders must run before getDllLibraryString,
 * because only it fills the list of DLLs that failed to load from the system path.
 */
package com.dalralix.converter.properties;

import com.dalralix.converter.helpers.CustomIndicatorHelper;
import com.dalralix.converter.helpers.DllHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectorProperties {
    private static Logger LOGGER = LoggerFactory.getLogger(ConnectorProperties.class);

    /**
     * Keyed by indicator name in the order the source yields them, and LinkedHashMap keeps that
     * order in every exported map and list.
     */
    private final Map<String, File> customIndFiles;
    /**
     * Prepended to each indicator name in getValueMapForParser to form its parser key.
     */
    public static final String customIndicatorPropertyPrefix = "custom_indicator_";
    private List<String> allDllNames;
    /**
     * Stays null until validateFilesAndFolders runs.
     */
    private List<String> nonSystemDlls;

    @Property(connectorName = "connector_timezone", displayName = "Timezone for string to time conversions")
    public String timeZoneString = "GMT+3";

    @Property(connectorName = "connector_dll_path", displayName = "Dll folder", fileChooserMode = 1)
    public File dllPath = new File(".");

    public ConnectorProperties(StringBuilder mqlSource) {
        customIndFiles = new LinkedHashMap<String, File>();

        List<String> indNames = CustomIndicatorHelper.getIndNames(mqlSource.toString());
        for (String indName : indNames) {
            // Each indicator starts with the current directory as a placeholder, whose absolute
            // path does not end in .jfx, so validation reports it until a real file is set.
            customIndFiles.put(indName, new File("."));
        }

        allDllNames = DllHelper.getDllNames(mqlSource.toString());
    }

    public String validateFilesAndFolders(boolean failWithException) throws IllegalArgumentException {
        List<String> invalidIndFiles = new ArrayList<String>();
        for (Map.Entry<String, File> entry : customIndFiles.entrySet()) {
            File file = entry.getValue();
            // A null, missing or non-.jfx file marks the indicator invalid. With failWithException
            // the first such indicator throws; otherwise all of them are collected.
            if (file == null || !file.exists() || !file.getAbsolutePath().toString().endsWith(".jfx")) {
                invalidIndFiles.add(entry.getKey());
                if (failWithException) {
                    throw new IllegalArgumentException(String.format(
                            "Invalid custom indicator file %s for indicator %s. Either the file does not exist or it is not a compiled jfx file!",
                            file, entry.getKey()));
                }
            }
        }

        // Rebuilt on each call, so the latest validation decides which DLLs getDllLibraryString
        // lists.
        nonSystemDlls = new ArrayList<String>();

        for (String dllName : allDllNames) {
            try {
                // A DLL that loads by name from the library path counts as a system DLL and is not
                // recorded.
                System.loadLibrary(dllName);
            } catch (UnsatisfiedLinkError e) {
                LOGGER.debug(dllName + " is not a system dll " + e);
                // Falls back to dllPath joined with a backslash, so folder C:\libs and name foo
                // give C:\libs\foo.dll.
                String path = String.format("%s\\%s.dll", dllPath.getAbsolutePath(), dllName);
                try {
                    System.load(path);
                } catch (UnsatisfiedLinkError e2) {
                    LOGGER.debug(path + " is not a custom dll " + e2);
                    // An error whose message mentions 64-bit is rethrown even when
                    // failWithException is false. Any other failure just records the DLL.
                    if (e2.getMessage().contains("64-bit")) {
                        throw e2;
                    } else {
                        nonSystemDlls.add(dllName);
                    }
                }
            }
        }

        if (!nonSystemDlls.isEmpty() && failWithException) {
            if (failWithException) {
                throw new IllegalArgumentException(String.format("Could not load the following dlls: %s. ",
                        nonSystemDlls.toString()));
            }
        }

        // Without exceptions, the returned hint names what still needs choosing, and an empty
        // string means every indicator file and DLL checked out.
        if (!nonSystemDlls.isEmpty() && !invalidIndFiles.isEmpty()) {
            return "Please select the compiled .jfx indicator files and the Dll folder!";
        } else if (!invalidIndFiles.isEmpty()) {
            return "Please select the compiled .jfx indicator files!";
        } else if (!nonSystemDlls.isEmpty()) {
            return "Please select the Dll folder!";
        } else {
            return "";
        }
    }
    
    public Map<String, File> getCustomIndFiles() {
        return customIndFiles;
    }

    public boolean usesDlls() {
        return !allDllNames.isEmpty();
    }

    /**
     * Keys are indicator names and property display names, the same keys setValueMap matches, so
     * the dialog map can round-trip.
     */
    public Map<Object, Object> getValueMapForParamDialog() {
        final Map<Object, Object> map = new LinkedHashMap<Object, Object>();

        for (Map.Entry<String, File> entry : customIndFiles.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }

        applyToAllProperties(new IPropertyFunction() {
            @Override
            public void execute(Field field, Property property) throws IllegalArgumentException, IllegalAccessException {
                map.put(property.displayName(), field.get(ConnectorProperties.this));
            }
        });

        return map;
    }

    /**
     * Indicator entries get file chooser type 0 from the two-argument constructor, while property
     * entries carry the annotation's fileChooserMode.
     */
    public List<IConnectorParam> getStrategyParams() {
        final List<IConnectorParam> params = new ArrayList<IConnectorParam>();

        for (Map.Entry<String, File> entry : customIndFiles.entrySet()) {
            params.add(new ConnectorParam(entry.getKey(), entry.getValue()));
        }

        applyToAllProperties(new IPropertyFunction() {
            @Override
            public void execute(Field field, Property property) throws IllegalArgumentException, IllegalAccessException {
                params.add(new ConnectorParam(property.displayName(), field.get(ConnectorProperties.this), property
                        .fileChooserMode()));
            }
        });

        return params;
    }

    public Map<String, String> getValueMapForParser() {
        final Map<String, String> map = new LinkedHashMap<String, String>();
        for (Map.Entry<String, File> entry : customIndFiles.entrySet()) {
            // Reduces the file to its base name: C:\ind\Trend.jfx becomes C:/ind/Trend.jfx, with
            // start 7 and end 12, giving Trend. The key also drops double quotes from the
            // indicator name.
            String path = entry.getValue().toString().replaceAll("\\\\", "/");
            int start = path.lastIndexOf("/") + 1;
            int end = path.lastIndexOf(".");
            String fileName = path.substring(start, end);
            map.put(customIndicatorPropertyPrefix + entry.getKey().replaceAll("\"", ""), fileName);
        }

        applyToAllProperties(new IPropertyFunction() {
            @Override
            public void execute(Field field, Property property) throws IllegalArgumentException, IllegalAccessException {
                // Only the DLL path has each backslash doubled, so C:\libs becomes C:\\libs; every
                // other property uses plain toString.
                String value = property.connectorName().equals("connector_dll_path") ? field
                        .get(ConnectorProperties.this).toString().replaceAll("\\\\", "\\\\\\\\") : field.get(
                        ConnectorProperties.this).toString();
                map.put(property.connectorName().toString(), value);
            }
        });

        return map;
    }

    public void setValueMap(Map<Object, Object> map) {

        /* set ind file params */
        for (Map.Entry<Object, Object> entry : map.entrySet()) {

            // Only keys already present as indicator names are accepted, so unknown keys never add
            // indicators. Values that are not a File are wrapped as a File built from their string
            // form.
            if (customIndFiles.containsKey(entry.getKey().toString())) {
                if (entry.getValue() instanceof File) {
                    customIndFiles.put(entry.getKey().toString(), (File) entry.getValue());
                } else {
                    customIndFiles.put(entry.getKey().toString(), new File(entry.getValue().toString()));
                }
            }
        }

        /* set connector params */
        for (Map.Entry<Object, Object> entry : map.entrySet()) {

            // Every map entry is checked against every tagged field by display name. A value of
            // the wrong type makes Field.set throw, which applyToAllProperties prints before
            // moving on.
            applyToAllProperties(new IPropertyFunction() {
                @Override
                public void execute(Field field, Property property) throws IllegalArgumentException,
                        IllegalAccessException {
                    // The dialog may return the Dll folder as a string, so it is turned into a
                    // File before it is assigned.
                    if ("Dll folder".equals(property.displayName())
                            && property.displayName().equals(entry.getKey().toString())
                            && !(entry.getValue() instanceof File)) {
                        field.set(ConnectorProperties.this, new File(entry.getValue().toString()));
                    } else if (property.displayName().equals(entry.getKey().toString())) {
                        field.set(ConnectorProperties.this, entry.getValue());
                    }
                }
            });
        }
    }

    private void applyToAllProperties(IPropertyFunction function) {
        // getFields on the runtime class returns public fields, inherited ones included, so
        // subclass properties are covered. Reflection does not guarantee their order.
        Field[] fields = this.getClass().getFields();
        for (Field field : fields) {
            Property property = field.getAnnotation(Property.class);
            if (property != null) {
                try {
                    function.execute(field, property);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /* the dll folder is not emitted as a property string */
    public String getDllFolderPropertyString() {
        return "";
    }

    public String getDllLibraryString() {
        String libStr = "";
        // There is nothing to list before validateFilesAndFolders has run.
        if (nonSystemDlls == null) {
            return "";
        }
        for (String dllName : nonSystemDlls) {
            // Each entry is dllPath, the file separator, name.dll, then the path separator, with
            // every backslash doubled.
            libStr += String.format("%s%s%s.dll%s", dllPath.getAbsolutePath(), File.separator, dllName,
                    File.pathSeparator).replaceAll("\\\\", "\\\\\\\\");
        }
        // The trailing path separator is cut off. For example, DLLs a and b in C:\d on Windows
        // give @Library("C:\\d\\a.dll;C:\\d\\b.dll") followed by a newline.
        return libStr.isEmpty() ? "" : "@Library(\"" + libStr.substring(0, libStr.length() - 1) + "\")\n";
    }

}
