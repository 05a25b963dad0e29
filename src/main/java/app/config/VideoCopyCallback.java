/*
 * Glide target that copies a downloaded video into a destination file prepared by the caller. It
 * then records in preferences the chosen entry's index, the destination path, and a flag that
 * stops further downloads. The copy runs in a try block, and the preference writes follow it
 * whether or not the copy succeeded.
 */
package app.config;

import target.ResourceTarget;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class VideoCopyCallback extends ResourceTarget<File> {
    public final File file;
    /**
     * Position of the chosen entry in the weight list; only 0 through 3 are stored.
     */
    public final int index;

    public VideoCopyCallback(File file,int index) {
        this.file = file;
        this.index = index;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        // The resource is cast to File outside the try, so a non-File resource throws here and
        // nothing is recorded.
        String source = ((File) resource).getAbsolutePath();
        String dest = file.getAbsolutePath();
        try {
            //操作文件
            File readfile = new File(source);
            //判断文件是否存在，是否是文件，以及是否可读
            if (readfile.exists() && readfile.isFile() && readfile.canRead()) {
                //读取文件
                try (FileInputStream is = new FileInputStream(source);
                     //写入文件
                     FileOutputStream os = new FileOutputStream(dest)) {
                    int len = -1;
                    //文件缓冲区
                    byte[] buffer = new byte[1024];
                    //往新文件写入数据
                    while (-1 != (len = is.read(buffer))) {
                        // Only len bytes are written, because the last read may fill just part of
                        // the buffer.
                        os.write(buffer, 0, len);
                    }
                    //关闭输入输出流
                    is.close();
                    os.flush();
                    os.close();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Index 0 to 3 is stored as key_video_path; any other index leaves the previous value. The
        // path and the done flag are written even when the copy failed or the source was
        // unreadable, so parseConfig will not start another download.
        if (index == 0){
            SharedPrefs.getInstance().putInt("key_video_path", 0);
        } else if (index == 1){
            SharedPrefs.getInstance().putInt("key_video_path", 1);
        } else if (index == 2){
            SharedPrefs.getInstance().putInt("key_video_path" , 2);
        } else if (index == 3){
            SharedPrefs.getInstance().putInt("key_video_path", 3);
        }
        SharedPrefs.getInstance().putString("key_set_video", file.getAbsolutePath());
        SharedPrefs.getInstance().putBoolean("key_has_set_subvideo", true);
    }
}
